/*
 * Holds a name with two zzapy values in final fields that the constructor sets once and nothing
 * changes afterwards.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzapy;

public final class AdParamsHolder {
    public final String name;
    public final zzapy primary;
    public final zzapy secondary;

    public AdParamsHolder(String name, zzapy primary, zzapy secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
