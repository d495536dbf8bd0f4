// Stand-in for Google Mobile Ads' R8-renamed internal c56 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class c56 {
}
