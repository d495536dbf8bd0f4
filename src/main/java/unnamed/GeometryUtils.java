/*
 * Static math and path helpers for Lottie drawing. They cover clamping, floor division and modulo,
 * linear interpolation and inclusive range checks. They also turn ShapeData into an Android Path
 * and collect key path matches.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class GeometryUtils {
    /**
     * Holds the previous vertex while buildPath runs; it is static state that every buildPath call
     * overwrites.
     */
    public static PointF tempPoint = new PointF();

    static public PointF add(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    static public double clampDouble(double a, double min, double max) {
        return Math.max(min, Math.min(max, a));
    }

    static public float clampFloat(float a, float min, float max) {
        return Math.max(min, Math.min(max, a));
    }

    static public int clampInt(int a, int min, int max) {
        return Math.max(min, Math.min(max, a));
    }

    /**
     * Rounds the quotient toward negative infinity: floorDiv(-7, 2) first gives r = -3; the signs
     * differ and -3 * 2 != -7, so r becomes -4. A y of 0 throws ArithmeticException.
     */
    static public int floorDiv(int x, int y) {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    static public int floorMod(int x, int y) {
        // The result takes the sign of y: floorMod(-7, 2) = -7 - (-4 * 2) = 1.
        return x - floorDiv(x, y) * y;
    }

    static public int floorModFloat(float a, float b) {
        // Both values are truncated toward zero first, so floorModFloat(-7.9f, 2.5f) is
        // floorMod(-7, 2) = 1.
        return floorMod((int) a, (int) b);
    }

    static public void buildPath(ShapeData shape, Path path) {
        // Clears earlier contents so the path holds only this shape.
        path.reset();

        PointF initialPoint = shape.getInitialPoint();
        path.moveTo(initialPoint.x, initialPoint.y);
        tempPoint.set(initialPoint.x, initialPoint.y);

        CubicCurveData vertex;

        for (int i = 0; i < shape.getCurves().size(); i++) {
            vertex = (CubicCurveData) shape.getCurves().get(i);

            PointF cp1 = vertex.getControlPoint1();
            PointF cp2 = vertex.getControlPoint2();
            PointF nextPoint = vertex.getVertex();

            // When the first control point sits on the previous vertex and the second on the next
            // vertex, the curve is straight, so it is drawn with lineTo instead of cubicTo.
            if (cp1.equals(tempPoint) && cp2.equals(nextPoint)) {
                path.lineTo(nextPoint.x, nextPoint.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, nextPoint.x, nextPoint.y);
            }

            tempPoint.set(nextPoint.x, nextPoint.y);
        }

        if (shape.isClosed()) {
            path.close();
        }
    }

    static public void addMatchingChild(KeyPath parentSelector, int keyPathDepth, List<KeyPath> matches,
                                                 KeyPath childSelector, KeyPathElementContent child) {
        if (parentSelector.matches(child.getName(), keyPathDepth)) {
            matches.add(childSelector.addKey(child.getName()).resolve(child));
        }
    }

    static public boolean inRange(float value, float low, float high) {
        return value >= low && high >= value;
    }

    static public float lerpFloat(float a, float b, float t) {
        return a + t * (b - a);
    }

    static public double lerpDouble(double a, double b, double t) {
        return a + t * (b - a);
    }

    static public int lerpInt(int a, int b, float t) {
        // The cast truncates toward zero: lerpInt(0, 3, 0.5f) gives 1.
        return (int) (a + t * (b - a));
    }
}
