// Stand-in for Google Mobile Ads' R8-renamed internal um6 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class um6 {
    public static <T> T a(T reference) {
        return reference;
    }
}
