/*
 * Maps the int constants of.a, of.b and of.c to case numbers 1 to 3, using each constant minus one
 * as the index, in an array sized by of.a().length; a missing constant only skips its own slot.
 */
package unnamed;

public final class OfStateSwitchMap {
    public static final int[] switchValues = new int[com.google.android.gms.internal.ads.of.a().length];

    static {
        try {
            switchValues[com.google.android.gms.internal.ads.of.a - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchValues[com.google.android.gms.internal.ads.of.b - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchValues[com.google.android.gms.internal.ads.of.c - 1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
