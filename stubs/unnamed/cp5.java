// Stand-in for Google Mobile Ads' R8-renamed internal cp5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface cp5 {
}
