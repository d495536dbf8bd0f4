// Stand-in for Google Mobile Ads' R8-renamed internal i36 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class i36 {
}
