// Stand-in for Google Mobile Ads' R8-renamed internal bg5 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class bg5 {
}
