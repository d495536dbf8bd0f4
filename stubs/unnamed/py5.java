// Stand-in for Google Mobile Ads' R8-renamed internal py5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface py5 {
}
