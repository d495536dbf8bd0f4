// Stand-in for Google Mobile Ads' R8-renamed internal dh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class dh4 {
}
