// Stand-in for Google Mobile Ads' R8-renamed internal cf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class cf4 implements an6<com.google.android.gms.internal.ads.x7> {
    public cf4(ye4 module) {
    }

    @Override
    public com.google.android.gms.internal.ads.x7 get() {
        return null;
    }
}
