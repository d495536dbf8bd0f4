// Stand-in for Google Mobile Ads' R8-renamed internal qb5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class qb5 implements an6<tb5> {
    public qb5(an6<String> sharedStringProvider, an6<nb5> preferenceProvider) {
    }

    @Override
    public tb5 get() {
        return null;
    }
}
