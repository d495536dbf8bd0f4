/*
 * Builds two lookup tables that turn a constant's ordinal into a fixed case number: one for the
 * constants of w1, numbered 1 to 18, and one for those of x1, numbered 1 to 9. Each table is as
 * long as its enum's values(), so every ordinal is a valid index, and any constant not assigned
 * keeps 0. All work happens once, in the static initializer, when the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.vision.w1;
import com.google.android.gms.internal.vision.x1;

public final class VisionSwitchMaps {
    /**
     * Indexed by w1 ordinal; the value is the case number, not the ordinal, so reordering w1's
     * constants does not change which case a constant maps to.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$w1 = new int[w1.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$x1;

    static {
        // Each assignment sits in its own try, so a constant missing from w1 at run time raises
        // NoSuchFieldError only for that entry, which then stays 0, instead of failing the whole
        // initializer.
        try {
            // Whatever ordinal DOUBLE has, say 0, entry 0 gets 1; a lookup of an entry left at 0
            // matches none of the numbered cases.
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$w1[w1.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The second table is a blank final, so it is assigned exactly once here; its numbering
        // restarts at 1 and is independent of the w1 table.
        $SwitchMap$com$google$android$gms$internal$vision$x1 = new int[x1.values().length];
        try {
            // As above, a missing x1 constant leaves its entry 0; INT maps to 1 and ENUM to 8
            // regardless of their ordinals.
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$x1[x1.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
