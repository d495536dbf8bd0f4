// Stand-in for Google Mobile Ads' R8-renamed internal fo4 (named in package unnamed by its callers): the collector of an ad request's quality signals; d collects them for the request's setting (plain: their sources can't be had here).
package unnamed;

public class fo4 {
    public void d(Object setting) {
    }
}
