// Stand-in for Google Mobile Ads' R8-renamed internal j74 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class j74 {
}
