// Stand-in for Google Mobile Ads' R8-renamed internal l66 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class l66 implements an6<md6> {
    public static l66 a() {
        return new l66();
    }

    @Override
    public md6 get() {
        return null;
    }
}
