// Stand-in for Google Mobile Ads' R8-renamed internal v46 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class v46 implements an6<tm> {
    public v46(t46 taskModule) {
    }

    @Override
    public tm get() {
        return null;
    }
}
