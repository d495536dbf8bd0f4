// Stand-in for Google Mobile Ads' R8-renamed internal eh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class eh4 implements an6<yq3> {
    public eh4(dh4 delegateModule) {
    }

    @Override
    public yq3 get() {
        return null;
    }
}
