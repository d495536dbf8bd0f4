package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * Quarter-ellipse arcs between the given points, one arc mode per segment.
 */
public class ArcCurve extends FitCurve {
    public ArcCurve(int[] pathIds, double[] timePoints, double[][] values) {
        // pathIds needs an entry for each segment, one fewer than timePoints.
        super(CurveFit.getArc(pathIds, timePoints, values));
    }
}
