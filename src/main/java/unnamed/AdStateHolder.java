/*
 * Holder for a label and two items, with static getters that read the current field values. The
 * fields are public and non-final, so a getter returns whatever was last assigned, not necessarily
 * what the constructor received.
 */
package unnamed;

public final class AdStateHolder {
    public String label;
    public com.google.android.gms.internal.ads.dh firstItem;
    public com.google.android.gms.internal.ads.dh secondItem;

    public AdStateHolder(String str, com.google.android.gms.internal.ads.dh dhVar, com.google.android.gms.internal.ads.dh dhVar2) {
        this.label = str;
        this.firstItem = dhVar;
        this.secondItem = dhVar2;
    }

    public static final com.google.android.gms.internal.ads.dh getSecondItem(AdStateHolder adStateHolder) {
        return adStateHolder.secondItem;
    }

    public static final com.google.android.gms.internal.ads.dh getFirstItem(AdStateHolder adStateHolder) {
        return adStateHolder.firstItem;
    }

    public static final String getLabel(AdStateHolder adStateHolder) {
        return adStateHolder.label;
    }
}
