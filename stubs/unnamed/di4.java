// Stand-in for Google Mobile Ads' R8-renamed internal di4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class di4 implements an6<com.google.android.gms.internal.ads.m7> {
    public di4(mh4 transportModule) {
    }

    @Override
    public com.google.android.gms.internal.ads.m7 get() {
        return null;
    }
}
