// Stand-in for Google Mobile Ads' R8-renamed internal oy3 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class oy3 {
}
