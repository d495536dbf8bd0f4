// Stand-in for Google Mobile Ads' R8-renamed internal lf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class lf4 implements an6<p46<com.google.android.gms.internal.ads.mb>> {
    public lf4(an6<com.google.android.gms.internal.ads.nb> adsParamsProvider, p66 executorFactory) {
    }

    @Override
    public p46<com.google.android.gms.internal.ads.mb> get() {
        return null;
    }
}
