// Stand-in for Google Mobile Ads' R8-renamed internal e56 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class e56 implements an6<c56> {
    public static e56 a() {
        return new e56();
    }

    @Override
    public c56 get() {
        return null;
    }
}
