// Stand-in for Google Mobile Ads' R8-renamed internal a96 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class a96 implements an6<z86> {
    public a96(p66 executorFactory, an6<j74> pingProvider) {
    }

    @Override
    public z86 get() {
        return null;
    }
}
