// Stand-in for Google Mobile Ads' R8-renamed internal vg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class vg4 implements f36 {
    public vg4(AdsComponent component, vf4 marker) {
    }
}
