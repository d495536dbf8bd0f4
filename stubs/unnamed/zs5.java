// Stand-in for Google Mobile Ads' R8-renamed internal zs5 (named in package unnamed by its callers): the marker argument of R8's synthetic constructors (plain).
package unnamed;

public final class zs5 {
}
