// Stand-in for Google Mobile Ads' R8-renamed internal ch4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ch4 implements cp5 {
    public ch4(AdsComponent component, vf4 marker) {
    }
}
