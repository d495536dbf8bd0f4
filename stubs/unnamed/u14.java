// Stand-in for Google Mobile Ads' R8-renamed internal u14 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class u14 {
}
