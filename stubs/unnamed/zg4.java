// Stand-in for Google Mobile Ads' R8-renamed internal zg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class zg4 implements x75 {
    public zg4(AdsComponent component, vf4 marker) {
    }
}
