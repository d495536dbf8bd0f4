/*
 * Gives each listed constant of f0 a fixed case number that does not depend on its ordinal, in a
 * table indexed by ordinal. The numbers 1 through 18 go to the eighteen constants named here, in
 * order from DOUBLE, FLOAT and INT64 up to MESSAGE. Each store sits in its own try block that
 * swallows NoSuchFieldError. If a constant is absent at run time, only its own assignment is
 * skipped and class initialisation still succeeds.
 */
package unnamed;

public final class FieldTypeSwitchMap {
    /**
     * Sized by values().length, so every ordinal is a valid index; a slot never assigned keeps 0,
     * which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$f0 = new int[com.google.android.gms.internal.clearcut.f0.values().length];

    static {
        try {
            // For example, if DOUBLE had ordinal 4, slot 4 would hold 1, so a lookup for DOUBLE
            // returns 1 wherever it sits in the enum.
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE takes the last number, 18; any constant of f0 not listed here keeps 0.
            $SwitchMap$com$google$android$gms$internal$clearcut$f0[com.google.android.gms.internal.clearcut.f0.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
