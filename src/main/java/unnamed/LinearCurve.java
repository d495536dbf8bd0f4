package unnamed;

import androidx.constraintlayout.motion.utils.LinearCurveFit;

/**
 * Straight lines between the given points.
 */
public class LinearCurve extends FitCurve {
    public LinearCurve(double[] timePoints, double[][] values) {
        // Each row of values belongs to the time point at the same index.
        super(new LinearCurveFit(timePoints, values));
    }
}
