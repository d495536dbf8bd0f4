// Stand-in for Google Mobile Ads' R8-renamed internal v56 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class v56 {
}
