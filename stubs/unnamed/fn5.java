// Stand-in for Google Mobile Ads' R8-renamed internal fn5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class fn5 implements an6<bn5> {
    public fn5(p66 executorFactory) {
    }

    @Override
    public bn5 get() {
        return null;
    }
}
