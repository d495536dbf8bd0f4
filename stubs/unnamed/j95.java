// Stand-in for Google Mobile Ads' R8-renamed internal j95 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class j95 implements an6<f95> {
    public j95(p66 executorFactory) {
    }

    @Override
    public f95 get() {
        return null;
    }
}
