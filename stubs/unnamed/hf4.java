// Stand-in for Google Mobile Ads' R8-renamed internal hf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class hf4 implements an6<ci4> {
    public hf4(ye4 module, an6<ze4> componentProvider) {
    }

    @Override
    public ci4 get() {
        return null;
    }
}
