// Stand-in for Google Mobile Ads' R8-renamed internal ig4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ig4 implements ak4 {
    public ig4(AdsComponent component, vf4 marker) {
    }
}
