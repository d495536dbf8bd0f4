/*
 * Adapter whose e method casts its argument to Toggleable and sets on it the boolean fixed at
 * construction.
 */
package unnamed;

public final class BooleanConsumer implements com.google.android.gms.internal.ads.aa {
    public final boolean value;

    public BooleanConsumer(boolean value) {
        this.value = value;
    }

    @Override
    public final void e(Object obj) {
        ((Toggleable) obj).setValue(this.value);
    }
}
