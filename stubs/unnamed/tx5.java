// Stand-in for Google Mobile Ads' R8-renamed internal tx5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class tx5 {
}
