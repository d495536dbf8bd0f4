// Stand-in for Google Mobile Ads' R8-renamed internal p46 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class p46<T> {
}
