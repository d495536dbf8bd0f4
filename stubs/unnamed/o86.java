// Stand-in for Google Mobile Ads' R8-renamed internal o86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class o86 {
}
