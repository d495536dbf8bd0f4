// Stand-in for Google Mobile Ads' R8-renamed flag definitions up3 (named in package unnamed by its callers): the ads flags QualitySignalsProvider reads. No file gives their keys or defaults, so none is defined here.
package unnamed;

public final class up3 {
    public static Flag<Boolean> a3;
    public static Flag<Boolean> b3;
}
