// Stand-in for Google Mobile Ads' R8-renamed internal l46 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class l46 implements an6<m46> {
    public static l46 a() {
        return new l46();
    }

    @Override
    public m46 get() {
        return null;
    }
}
