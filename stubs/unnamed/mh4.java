// Stand-in for Google Mobile Ads' R8-renamed internal mh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class mh4 {
}
