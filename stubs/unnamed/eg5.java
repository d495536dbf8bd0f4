// Stand-in for Google Mobile Ads' R8-renamed internal eg5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class eg5 implements an6<bg5> {
    public eg5(an6<String> sharedStringProvider, an6<e86> factoryProvider) {
    }

    @Override
    public bg5 get() {
        return null;
    }
}
