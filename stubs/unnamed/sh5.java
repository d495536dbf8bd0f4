// Stand-in for Google Mobile Ads' R8-renamed internal sh5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class sh5 {
}
