/*
 * Writes app-open fields into the Bundle it receives through contribute. It compares a config
 * threshold with c on the zzazn given to the constructor and reads a on the zzvx. Either
 * constructor value may be null, and a null value skips its field.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzazn;
import com.google.android.gms.internal.ads.zzvx;

public final class AppOpenBundleFiller implements JsonContributor {

    public final zzvx appOpenState;
    public final zzazn versionInfo;

    public AppOpenBundleFiller(zzvx appOpenState, zzazn versionInfo) {
        this.appOpenState = appOpenState;
        this.versionInfo = versionInfo;
    }

    @Override
    public final void contribute(Object json) {
        // Any argument that is not a Bundle throws ClassCastException here.
        Bundle bundle = (Bundle) json;
        ConfigFlag<Integer> versionFlag = ConfigFlags.appOpenVersionThreshold;
        int intValue = AdClientSingletons.configFlags().getValue(versionFlag).intValue();
        zzazn versionInfo = this.versionInfo;
        // The comparison is inclusive: with a threshold of 5, a c of 5 adds app_open_version and a
        // c of 4 does not.
        if (versionInfo != null && (versionInfo.c >= intValue)) {
            bundle.putString("app_open_version", "2");
        }
        zzvx appOpenState = this.appOpenState;
        if (appOpenState != null) {
            // Only 1 and 2 give an avo value (p and l); any other value leaves avo unset.
            int orientation = appOpenState.a;
            if (orientation == 1) {
                bundle.putString("avo", "p");
            } else if (orientation == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
