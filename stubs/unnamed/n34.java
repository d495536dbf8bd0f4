// Stand-in for Google Mobile Ads' R8-renamed internal n34 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class n34 {
}
