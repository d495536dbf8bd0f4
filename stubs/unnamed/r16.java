// Stand-in for Google Mobile Ads' R8-renamed internal r16 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface r16 {
}
