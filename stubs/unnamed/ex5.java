// Stand-in for Google Mobile Ads' R8-renamed internal ex5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class ex5 implements an6 {
    public ex5(an6<Context> contextProvider) {
    }

    @Override
    public Object get() {
        return null;
    }
}
