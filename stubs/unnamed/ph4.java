// Stand-in for Google Mobile Ads' R8-renamed internal ph4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ph4 {
    public static ph4 a() {
        return new ph4();
    }
}
