// Stand-in for Google Mobile Ads' R8-renamed internal dg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class dg4 implements jk4 {
    public dg4(AdsComponent component, vf4 marker) {
    }
}
