// Stand-in for Google Mobile Ads' R8-renamed internal y36 (named in package unnamed by its callers): an ad request's config, whose d the quality signals are collected for (plain).
package unnamed;

public class y36 {
    public Object d;
}
