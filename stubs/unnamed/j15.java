// Stand-in for Google Mobile Ads' R8-renamed internal j15 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface j15 {
}
