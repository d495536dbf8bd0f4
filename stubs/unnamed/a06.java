// Stand-in for Google Mobile Ads' R8-renamed internal a06 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface a06 {
}
