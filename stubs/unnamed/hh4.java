// Stand-in for Google Mobile Ads' R8-renamed internal hh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class hh4 implements an6<u14> {
    public hh4(dh4 delegateModule) {
    }

    @Override
    public u14 get() {
        return null;
    }
}
