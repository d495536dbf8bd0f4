// Stand-in for Google Mobile Ads' R8-renamed internal jk4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface jk4 {
}
