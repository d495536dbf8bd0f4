// Stand-in for Google Mobile Ads' R8-renamed internal e86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class e86 {
}
