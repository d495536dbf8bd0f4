// Stand-in for Google Mobile Ads' R8-renamed internal r66 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class r66 implements an6<md6> {
    public static r66 a() {
        return new r66();
    }

    @Override
    public md6 get() {
        return null;
    }
}
