// Stand-in for Google Mobile Ads' R8-renamed internal a86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class a86 {
}
