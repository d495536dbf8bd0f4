/*
 * Lookup tables mapping the ordinals of the enums rs and ps to case numbers 1 to 3, in the form a
 * switch over those enums reads; any ordinal not listed stays 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.rs;

public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$rs = new int[rs.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$ps;

    static {
        // Each assignment is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError, which only leaves that slot at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$rs[rs.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$rs[rs.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$rs[rs.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$gms$internal$ads$ps = new int[ps.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ps[ps.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ps[ps.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$ps[ps.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
