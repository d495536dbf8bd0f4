// Stand-in for Google Mobile Ads' R8-renamed internal if4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class if4 implements an6<com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd>> {
    public if4(ye4 module, an6<com.google.android.gms.internal.ads.tb> cacheProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd> get() {
        return null;
    }
}
