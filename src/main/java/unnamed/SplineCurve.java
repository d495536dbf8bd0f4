package unnamed;

import androidx.constraintlayout.motion.utils.MonotonicCurveFit;

/**
 * A monotonic spline through the given points.
 */
public class SplineCurve extends FitCurve {
    public SplineCurve(double[] timePoints, double[][] values) {
        // values needs one row per entry of timePoints.
        super(new MonotonicCurveFit(timePoints, values));
    }
}
