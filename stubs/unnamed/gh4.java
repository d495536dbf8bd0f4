// Stand-in for Google Mobile Ads' R8-renamed internal gh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class gh4 implements an6<i54> {
    public gh4(dh4 delegateModule) {
    }

    @Override
    public i54 get() {
        return null;
    }
}
