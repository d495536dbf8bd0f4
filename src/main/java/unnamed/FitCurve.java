/*
 * Adapts a ConstraintLayout CurveFit to Curve. Values come from the fit's getPos and derivatives
 * from its getSlope, either for one component or written into an array the caller supplies.
 */
package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * A Curve computed by one of ConstraintLayout's curve-fit algorithms.
 */
public class FitCurve extends Curve {
    public final CurveFit fit;

    public FitCurve(CurveFit fit) {
        this.fit = fit;
    }

    @Override
    public double getDerivative(double position, int component) {
        return fit.getSlope(position, component);
    }

    @Override
    public void getDerivatives(double position, double[] pos) {
        fit.getSlope(position, pos);
    }

    @Override
    public void getFloatValues(double position, float[] pos) {
        fit.getPos(position, pos);
    }

    @Override
    public double getValue(double position, int component) {
        return fit.getPos(position, component);
    }

    @Override
    public void getValues(double position, double[] pos) {
        fit.getPos(position, pos);
    }

    /**
     * Returns the fit's time points, the positions the curve was built over.
     */
    @Override
    public double[] getValueArray() {
        return fit.getTimePoints();
    }
}
