// Stand-in for Google Mobile Ads' R8-renamed internal m86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class m86 {
}
