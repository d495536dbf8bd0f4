// Stand-in for Google Mobile Ads' R8-renamed internal kf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class kf4 implements an6<String> {
    public kf4(ye4 module) {
    }

    @Override
    public String get() {
        return null;
    }
}
