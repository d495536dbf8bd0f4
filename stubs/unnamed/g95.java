// Stand-in for Google Mobile Ads' R8-renamed internal g95 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class g95 implements an6<com.google.android.gms.internal.ads.tb> {
    public g95(an6<d95> cacheSourceProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.tb get() {
        return null;
    }
}
