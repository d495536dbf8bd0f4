// Stand-in for Google Mobile Ads' R8-renamed internal cx4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.Set;

public class cx4 implements an6<ww4> {
    public cx4(an6<Set<sx4<bx4>>> listenerSetProvider) {
    }

    @Override
    public ww4 get() {
        return null;
    }
}
