/*
 * A gradient stored as parallel arrays of stop positions and ARGB colors; interpolateFrom
 * overwrites both arrays in place with a blend of two other gradients.
 */
package unnamed;

import android.animation.ArgbEvaluator;

public class ColorGradient {
    public final int[] colors;
    public final float[] positions;

    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public int[] getColors() {
        return this.colors;
    }

    public float[] getPositions() {
        return this.positions;
    }

    public int getCount() {
        return this.colors.length;
    }

    /**
     * Precondition: this object's arrays and both sources' position arrays must be at least as
     * long as the source color arrays. Colors are blended per ARGB channel by ArgbEvaluator, and
     * positions through GeometryUtils.lerpFloat with the same fraction.
     */
    public void interpolateFrom(ColorGradient colorGradient, ColorGradient colorGradient2, float interpolation) {
        // Only the two source color lengths are compared; a mismatch throws before anything in
        // this object is changed.
        if (colorGradient.colors.length != colorGradient2.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + colorGradient.colors.length + " vs " + colorGradient2.colors.length + ")");
        }
        for (int i = 0; i < colorGradient.colors.length; i++) {
            this.positions[i] = GeometryUtils.lerpFloat(colorGradient.positions[i], colorGradient2.positions[i], interpolation);
            this.colors[i] = (Integer) new ArgbEvaluator().evaluate(interpolation, colorGradient.colors[i], colorGradient2.colors[i]);
        }
    }
}
