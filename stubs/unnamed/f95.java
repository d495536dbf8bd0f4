// Stand-in for Google Mobile Ads' R8-renamed internal f95 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class f95 {
}
