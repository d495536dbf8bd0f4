// Stand-in for Google Mobile Ads' R8-renamed internal x75 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface x75 {
}
