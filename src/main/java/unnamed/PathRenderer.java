package unnamed;

/**
 * Draws one edge of a shape into a RenderTarget (Material's EdgeTreatment, whose forceIntersection,
 * here isEmpty, is package-private in com.google.android.material.shape).
 */
public abstract class PathRenderer {
    public abstract boolean isEmpty();

    /**
     * interpolation runs from 0, no treatment, to 1, the full treatment.
     */
    public abstract void drawOffset(float length, float center, float interpolation, RenderTarget target);
}
