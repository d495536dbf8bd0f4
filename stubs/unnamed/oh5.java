// Stand-in for Google Mobile Ads' R8-renamed internal oh5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class oh5 implements an6<com.google.android.gms.internal.ads.pc> {
    public oh5(an6<Context> contextProvider, p66 executorFactory) {
    }

    @Override
    public com.google.android.gms.internal.ads.pc get() {
        return null;
    }
}
