// Stand-in for Google Mobile Ads' R8-renamed internal nh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class nh4 implements an6<j74> {
    public nh4(an6<String> stringProvider) {
    }

    @Override
    public j74 get() {
        return null;
    }
}
