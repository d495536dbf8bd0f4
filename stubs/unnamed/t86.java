// Stand-in for Google Mobile Ads' R8-renamed internal t86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class t86 {
    public static t86 a() {
        return new t86();
    }
}
