/*
 * Two lookup tables that turn constants of the enums g and h into fixed positive case numbers that
 * do not depend on ordinals. Each table is sized to its enum's values() length and filled once in
 * the static initializer. The g table numbers its 18 listed constants 1 through 18, and the h
 * table its 9 listed constants 1 through 9. Slots not assigned keep the int default 0, which no
 * case number uses.
 */
package unnamed;

public final class SwitchMaps {
    /**
     * Indexed by g ordinal: if FLOAT has ordinal k, slot k holds 2. Reordering the enum therefore
     * moves the index but not the stored number.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_ml$g = new int[com.google.android.gms.internal.firebase_ml.g.values().length];
    /**
     * Declared without an initializer and assigned in the static block only after the g table is
     * filled.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_ml$h;

    static {
        // Each assignment sits in its own try. A constant missing from the enum at run time throws
        // NoSuchFieldError, which is caught; that slot stays 0 while the remaining constants are
        // still mapped.
        try {
            // DOUBLE maps to 1; the blocks below continue 2, 3 and so on in listed order, ending
            // with ENUM at 18.
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$g[com.google.android.gms.internal.firebase_ml.g.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Sized by h.values().length at this point, so its length follows the enum present at run
        // time rather than the 9 constants named here.
        $SwitchMap$com$google$android$gms$internal$firebase_ml$h = new int[com.google.android.gms.internal.firebase_ml.h.values().length];
        try {
            // Numbering restarts at 1 for h: INT gets 1, LONG 2, up to MESSAGE at 9. The numbers
            // overlap with the g table, so each table only has meaning for its own enum.
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$h[com.google.android.gms.internal.firebase_ml.h.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
