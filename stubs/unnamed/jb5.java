// Stand-in for Google Mobile Ads' R8-renamed internal jb5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class jb5 implements an6<eb5> {
    public jb5(an6<nb5> preferenceProvider, p66 executorFactory) {
    }

    @Override
    public eb5 get() {
        return null;
    }
}
