// Stand-in for Google Mobile Ads' R8-renamed internal d95 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class d95 {
}
