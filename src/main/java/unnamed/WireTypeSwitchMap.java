/*
 * Maps each w1 constant's ordinal to a fixed case number from 1 to 18, so a switch over w1 can
 * look up the number in this table. The array is sized from values() when the class loads, and any
 * slot whose constant is not listed below stays 0. Each assignment is wrapped on its own, so a
 * constant missing at run time raises NoSuchFieldError, which skips only that entry instead of
 * failing class initialization.
 */
package unnamed;

public final class WireTypeSwitchMap {
    /**
     * Indexed by ordinal; a slot holding 0 has no case number assigned.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$w1 = new int[com.google.android.gms.internal.vision.w1.values().length];

    static {
        try {
            // Numbers follow listing order, DOUBLE as 1 through MESSAGE as 18; FLOAT looks up 2
            // whatever its ordinal is.
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers do not depend on ordinal order, so reordering the w1 constants moves
            // the slots but leaves the stored numbers unchanged.
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // If a name here is absent from w1 at run time, its slot stays 0 while every other
            // listed entry is still filled.
            $SwitchMap$com$google$android$gms$internal$vision$w1[com.google.android.gms.internal.vision.w1.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
