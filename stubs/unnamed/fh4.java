// Stand-in for Google Mobile Ads' R8-renamed internal fh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import com.google.android.gms.ads.internal.zzb;

public class fh4 implements an6<zzb> {
    public fh4(dh4 delegateModule) {
    }

    @Override
    public zzb get() {
        return null;
    }
}
