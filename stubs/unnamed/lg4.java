// Stand-in for Google Mobile Ads' R8-renamed internal lg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class lg4 implements ul4 {
    public lg4(AdsComponent component, vf4 marker) {
    }
}
