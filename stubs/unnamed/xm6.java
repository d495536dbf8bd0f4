// Stand-in for Google Mobile Ads' R8-renamed internal xm6 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class xm6 {
    public static an6 a(an6 provider) {
        return provider;
    }
}
