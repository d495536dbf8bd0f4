// Stand-in for Google Mobile Ads' R8-renamed internal bi5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class bi5 implements an6<sh5> {
    public bi5(an6<Context> contextProvider, an6<com.google.android.gms.internal.ads.pc> startProvider, an6<j74> pingProvider, an6<eb5> localeProvider, an6<e86> factoryProvider) {
    }

    @Override
    public sh5 get() {
        return null;
    }
}
