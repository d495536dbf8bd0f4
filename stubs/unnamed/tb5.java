// Stand-in for Google Mobile Ads' R8-renamed internal tb5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class tb5 {
}
