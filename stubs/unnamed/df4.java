// Stand-in for Google Mobile Ads' R8-renamed internal df4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class df4 implements an6<com.google.android.gms.internal.ads.fr> {
    public df4(ye4 module) {
    }

    @Override
    public com.google.android.gms.internal.ads.fr get() {
        return null;
    }
}
