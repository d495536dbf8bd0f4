// Stand-in for Google Mobile Ads' R8-renamed internal yv5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class yv5 implements an6 {
    public yv5(p66 executorFactory, an6<Context> contextProvider) {
    }

    @Override
    public Object get() {
        return null;
    }
}
