// Stand-in for Google Mobile Ads' R8-renamed internal u86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class u86 implements an6<v86> {
    public u86(t86 t86Factory, an6<o86> sessionProvider) {
    }

    @Override
    public v86 get() {
        return null;
    }
}
