// Stand-in for Google Mobile Ads' R8-renamed internal sf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class sf4 implements an6<n34> {
    public sf4(an6<Context> contextProvider) {
    }

    @Override
    public n34 get() {
        return null;
    }
}
