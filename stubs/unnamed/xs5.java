// Stand-in for Google Mobile Ads' R8-renamed internal xs5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class xs5 implements an6<ss5<gs5>> {
    public xs5(an6<com.google.android.gms.internal.ads.cf> secondSourceFactory, an6<tm> sessionFactoryProvider) {
    }

    @Override
    public ss5<gs5> get() {
        return null;
    }
}
