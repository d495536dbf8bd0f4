// Stand-in for Google Mobile Ads' R8-renamed internal f36 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface f36 {
}
