// Stand-in for Google Mobile Ads' R8-renamed internal ag4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ag4 implements j15 {
    public ag4(AdsComponent component, vf4 marker) {
    }
}
