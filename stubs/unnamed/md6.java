// Stand-in for Google Mobile Ads' R8-renamed internal md6 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class md6 {
}
