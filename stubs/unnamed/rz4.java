// Stand-in for Google Mobile Ads' R8-renamed internal rz4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface rz4 {
}
