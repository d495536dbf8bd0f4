// Stand-in for Google Mobile Ads' R8-renamed internal c86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class c86 implements an6<a86> {
    public c86(p66 executorFactory, an6<j74> pingProvider) {
    }

    @Override
    public a86 get() {
        return null;
    }
}
