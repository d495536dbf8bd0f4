// Stand-in for Google Mobile Ads' R8-renamed internal x56 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class x56 implements an6<v56> {
    public static x56 a() {
        return new x56();
    }

    @Override
    public v56 get() {
        return null;
    }
}
