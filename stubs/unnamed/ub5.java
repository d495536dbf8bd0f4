// Stand-in for Google Mobile Ads' R8-renamed internal ub5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ub5 implements an6<vb5> {
    public ub5(an6<tm> sessionFactoryProvider) {
    }

    @Override
    public vb5 get() {
        return null;
    }
}
