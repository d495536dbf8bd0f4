// Stand-in for Google Mobile Ads' R8-renamed internal ws5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ws5 implements an6<ss5<xv5>> {
    public ws5(an6 firstSourceFactory, an6<tm> sessionFactoryProvider) {
    }

    @Override
    public ss5<xv5> get() {
        return null;
    }
}
