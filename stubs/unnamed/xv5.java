// Stand-in for Google Mobile Ads' R8-renamed internal xv5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class xv5 {
}
