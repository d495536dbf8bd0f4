// Stand-in for Google Mobile Ads' R8-renamed internal vf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class vf4 {
}
