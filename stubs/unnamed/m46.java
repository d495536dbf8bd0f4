// Stand-in for Google Mobile Ads' R8-renamed internal m46 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class m46 {
}
