/*
 * Supplies an identity ScaleFactor, maps ScaleFactors, and reports a millisecond value.
 */
package unnamed;

public interface Transformer {

    ScaleFactor getIdentity();

    ScaleFactor apply(ScaleFactor scaleFactor);

    long getScaleMillis();
}
