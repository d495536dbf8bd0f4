// Stand-in for Google Mobile Ads' R8-renamed internal tg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class tg4 implements r16 {
    public tg4(AdsComponent component, vf4 marker) {
    }
}
