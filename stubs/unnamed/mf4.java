// Stand-in for Google Mobile Ads' R8-renamed internal mf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import com.google.android.gms.internal.ads.zzazn;

public class mf4 implements an6<zzazn> {
    public mf4(ye4 module) {
    }

    @Override
    public zzazn get() {
        return null;
    }
}
