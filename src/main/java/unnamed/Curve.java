/*
 * Defines a curve sampled at a position that gives each component's value and derivative, either
 * singly or written into a caller's array. A static factory picks the concrete curve from the
 * degree and the number of time points. The nested ConstantCurve holds one value vector that it
 * returns at every position, and all of its derivatives are zero.
 */
package unnamed;

public abstract class Curve {
    public abstract double getDerivative(double position, int component);

    public abstract void getDerivatives(double position, double[] pos);

    public abstract void getFloatValues(double position, float[] pos);

    public abstract double getValue(double position, int component);

    public abstract void getValues(double position, double[] pos);

    public abstract double[] getValueArray();

    /**
     * Degree 0 gives a spline, and degree 1 or any other degree gives a linear curve. A single
     * time point overrides the degree: degree 0 with timePoints {0.5} reaches case 2 and returns a
     * ConstantCurve at 0.5 holding values[0].
     */
    public static Curve create(int degree, double[] timePoints, double[][] values) {
        // A single time point always yields a constant curve
        switch (timePoints.length == 1 ? 2 : degree) {
            case 0:
                return new SplineCurve(timePoints, values);
            case 1:
                return new LinearCurve(timePoints, values);
            case 2:
                return new ConstantCurve(timePoints[0], values[0]);
            default:
                return new LinearCurve(timePoints, values);
        }
    }

    /**
     * Always builds an arc curve, passing pathIds through together with the time points and
     * values.
     */
    public static Curve createWithIds(int[] pathIds, double[] timePoints, double[][] values) {
        return new ArcCurve(pathIds, timePoints, values);
    }

    public static class ConstantCurve extends Curve {
        public double time;
        public double[] value;

        public ConstantCurve(double time, double[] value) {
            this.time = time;
            this.value = value;
        }

        @Override
        public double getValue(double time, int dim) {
            return this.value[dim];
        }

        @Override
        public void getValues(double time, double[] v) {
            // Copies value.length entries, so v must be at least that long or arraycopy throws.
            System.arraycopy(this.value, 0, v, 0, this.value.length);
        }

        @Override
        public void getFloatValues(double time, float[] v) {
            for (int i = 0; i < this.value.length; i++) {
                v[i] = (float) this.value[i];
            }
        }

        @Override
        public double getDerivative(double time, int dim) {
            return 0.0d;
        }

        @Override
        public void getDerivatives(double time, double[] v) {
            for (int i = 0; i < this.value.length; i++) {
                v[i] = 0.0d;
            }
        }

        @Override
        public double[] getValueArray() {
            // Returns only the single stored time, not the value vector.
            return new double[]{this.time};
        }
    }
}
