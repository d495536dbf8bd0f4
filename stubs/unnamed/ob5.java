// Stand-in for Google Mobile Ads' R8-renamed internal ob5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ob5 implements an6<nb5> {
    public ob5(p66 executorFactory, an6<j74> pingProvider, an6<o86> sessionProvider, t86 t86Factory) {
    }

    @Override
    public nb5 get() {
        return null;
    }
}
