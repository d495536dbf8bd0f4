// Stand-in for Google Mobile Ads' R8-renamed internal ss5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ss5<T> {
}
