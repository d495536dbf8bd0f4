// Stand-in for Google Mobile Ads' R8-renamed internal ys5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ys5 implements an6<i36> {
    public ys5(an6<tm> sessionFactoryProvider) {
    }

    @Override
    public i36 get() {
        return null;
    }
}
