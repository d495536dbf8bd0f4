/*
 * Table indexed by each c4 constant minus one and sized by c4.a() length. Unset slots stay 0, and
 * a NoSuchFieldError while filling a slot also leaves that slot at 0.
 */
package unnamed;

public final class FirebaseMlSwitchMap {
    public static final int[] ORDINAL_MAP = new int[com.google.android.gms.internal.firebase_ml.c4.a().length];

    static {
        try {
            ORDINAL_MAP[com.google.android.gms.internal.firebase_ml.c4.c - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[com.google.android.gms.internal.firebase_ml.c4.a - 1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
