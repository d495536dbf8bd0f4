// Stand-in for Google Mobile Ads' R8-renamed internal v86 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class v86 {
}
