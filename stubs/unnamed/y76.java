// Stand-in for Google Mobile Ads' R8-renamed internal y76 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazn;

public class y76 implements an6<oy3> {
    public y76(z76 environmentModule, an6<Context> contextProvider, an6<zzazn> infoProvider) {
    }

    @Override
    public oy3 get() {
        return null;
    }
}
