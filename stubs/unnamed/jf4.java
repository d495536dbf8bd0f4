// Stand-in for Google Mobile Ads' R8-renamed internal jf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class jf4 implements an6<String> {
    public jf4(ye4 module) {
    }

    @Override
    public String get() {
        return null;
    }
}
