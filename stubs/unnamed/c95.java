// Stand-in for Google Mobile Ads' R8-renamed internal c95 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class c95 implements an6<d95> {
    public static c95 a() {
        return new c95();
    }

    @Override
    public d95 get() {
        return null;
    }
}
