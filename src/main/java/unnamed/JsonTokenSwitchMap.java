/*
 * Holds two lookup tables that turn constants of the enums aa and z1 into dense case numbers,
 * starting at 1, for use in switch statements. Each table is indexed by ordinal and sized to the
 * enum's length at load time, so a lookup is a single array read.
 */
package unnamed;

public final class JsonTokenSwitchMap {
    /**
     * A slot whose constant is not listed below stays 0, which matches no case number. A listed
     * constant keeps its number whatever its ordinal: NAME, for example, always maps to 9.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_ml$aa = new int[com.google.android.gms.internal.firebase_ml.aa.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_ml$z1;

    static {
        // Each assignment sits in its own try. A constant missing from the enum at runtime then
        // throws NoSuchFieldError for that entry only, its slot stays 0, and the other entries
        // still load.
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.END_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.NUMBER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$aa[com.google.android.gms.internal.firebase_ml.aa.NAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Filled inside the static block because the field is final and has no initializer;
        // START_ARRAY gets 1 and START_OBJECT gets 2.
        $SwitchMap$com$google$android$gms$internal$firebase_ml$z1 = new int[com.google.android.gms.internal.firebase_ml.z1.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$z1[com.google.android.gms.internal.firebase_ml.z1.START_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_ml$z1[com.google.android.gms.internal.firebase_ml.z1.START_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
