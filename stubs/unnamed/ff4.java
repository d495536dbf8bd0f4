// Stand-in for Google Mobile Ads' R8-renamed internal ff4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ff4 implements an6<com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.bd>> {
    public ff4(ye4 module, an6<com.google.android.gms.internal.ads.tb> cacheProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.bd> get() {
        return null;
    }
}
