// Stand-in for Google Mobile Ads' R8-renamed internal eb5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class eb5 {
}
