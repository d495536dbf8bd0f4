// Stand-in for Google Mobile Ads' R8-renamed internal p86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class p86 implements an6<m86> {
    public p86(an6<b86> eventProvider, t86 t86Factory, an6<o86> sessionProvider) {
    }

    @Override
    public m86 get() {
        return null;
    }
}
