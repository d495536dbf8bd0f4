// Stand-in for Google Mobile Ads' R8-renamed internal t46 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class t46 {
}
