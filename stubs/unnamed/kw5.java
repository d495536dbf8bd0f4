// Stand-in for Google Mobile Ads' R8-renamed internal kw5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface kw5 {
}
