// Stand-in for Google Mobile Ads' R8-renamed internal os5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class os5 implements an6<com.google.android.gms.internal.ads.cf> {
    public os5(p66 executorFactory, an6<Context> contextProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.cf get() {
        return null;
    }
}
