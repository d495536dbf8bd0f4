// Stand-in for Google Mobile Ads' R8-renamed internal ye4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class ye4 {
}
