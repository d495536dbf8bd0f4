// Stand-in for Google Mobile Ads' R8-renamed internal lh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class lh4 implements an6<com.google.android.gms.internal.ads.lh> {
    public lh4(an6<Context> contextProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.lh get() {
        return null;
    }
}
