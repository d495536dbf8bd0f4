// Stand-in for Google Mobile Ads' R8-renamed internal wm6 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class wm6 implements an6 {
    public static wm6 a(int individualCount, int collectionCount) {
        return new wm6();
    }

    public wm6 b(an6 collectionProvider) {
        return this;
    }

    public an6 c() {
        return this;
    }

    @Override
    public Object get() {
        return null;
    }
}
