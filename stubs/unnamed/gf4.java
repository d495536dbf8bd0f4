// Stand-in for Google Mobile Ads' R8-renamed internal gf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.Set;

public class gf4 implements an6<Set<sx4<bx4>>> {
    public gf4(an6<bg5> signalProvider, p66 executorFactory) {
    }

    @Override
    public Set<sx4<bx4>> get() {
        return null;
    }
}
