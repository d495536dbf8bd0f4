// Stand-in for Google Mobile Ads' R8-renamed internal jg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class jg4 implements py5 {
    public jg4(AdsComponent component, vf4 marker) {
    }
}
