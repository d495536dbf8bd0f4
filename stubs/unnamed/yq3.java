// Stand-in for Google Mobile Ads' R8-renamed internal yq3 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class yq3 {
}
