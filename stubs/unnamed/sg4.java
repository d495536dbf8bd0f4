// Stand-in for Google Mobile Ads' R8-renamed internal sg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class sg4 implements rz4 {
    public sg4(AdsComponent component, vf4 marker) {
    }
}
