// Stand-in for Google Mobile Ads' R8-renamed internal eg4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class eg4 implements kw5 {
    public eg4(AdsComponent component, tx5 tx, vf4 marker) {
    }
}
