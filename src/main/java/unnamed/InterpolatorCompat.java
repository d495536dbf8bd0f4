/*
 * Builds a cubic Bezier path interpolator from two control points.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.core.view.animation.PathInterpolatorCompat;

public final class InterpolatorCompat {

    public static Interpolator createInterpolator(float a, float b, float c, float d) {
        // From API 21 the platform PathInterpolator is used; older versions get the androidx
        // fallback.
        if (Build.VERSION.SDK_INT >= 21) {
            return new PathInterpolator(a, b, c, d);
        } else {
            return PathInterpolatorCompat.create(a, b, c, d);
        }
    }
}
