// Stand-in for Google Mobile Ads' R8-renamed internal tm (named by AdsComponent): plain, the members it calls.
package unnamed;

public class tm {
}
