/*
 * A Lottie point keyframe that also carries a path between its start and end points, built from
 * the source keyframe's control points. The constructor copies the source keyframe's values,
 * interpolator and frames, keeps the source for its control points, and builds the path right
 * away. getPath returns that path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

public class PointPathKeyframe extends Keyframe<PointF> {
    public Path path;
    public final Keyframe<PointF> sourceKeyframe;

    public PointPathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.sourceKeyframe = keyframe;
        updatePath();
    }

    /**
     * path stays unchanged, which is null on first construction, when the end value is null or
     * equals the start. For example, start (5,5) with end (5,5) builds no path.
     */
    public void updatePath() {
        // A path is only built when start and end points differ
        boolean z = false;
        Object obj = this.endValue;
        if (obj != null) {
            Object t = this.startValue;
            if (t != null && ((PointF) t).equals(((PointF) obj).x, ((PointF) obj).y)) {
                z = true;
            }
        }
        if (this.endValue != null && !z) {
            PointF t2 = this.startValue;
            Object obj2 = this.endValue;
            Keyframe<PointF> keyframe = this.sourceKeyframe;
            this.path = Utils.createPath(t2, (PointF) obj2, keyframe.pathCp1, keyframe.pathCp2);
        }
    }

    public Path getPath() {
        return this.path;
    }
}
