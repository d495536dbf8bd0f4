// Stand-in for Google Mobile Ads' R8-renamed internal ul4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface ul4 {
}
