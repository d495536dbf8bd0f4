// Stand-in for Google Mobile Ads' R8-renamed internal og4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class og4 implements a06 {
    public og4(AdsComponent component, vf4 marker) {
    }
}
