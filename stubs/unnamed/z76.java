// Stand-in for Google Mobile Ads' R8-renamed internal z76 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class z76 {
}
