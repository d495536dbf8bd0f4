// Stand-in for Google Mobile Ads' R8-renamed internal bf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;

public class bf4 implements an6<Context> {
    public bf4(ye4 module) {
    }

    @Override
    public Context get() {
        return null;
    }
}
