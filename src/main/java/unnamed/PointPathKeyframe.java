package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * Keyframe for a point that also carries the curve path between its start and end points.
 */
public class PointPathKeyframe extends AnimationKeyframe<PointF> {
    public Path path;
    public final AnimationKeyframe<PointF> sourceKeyframe;

    public PointPathKeyframe(AnimationComposition composition, AnimationKeyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.sourceKeyframe = keyframe;
        updatePath();
    }

    /**
     * Leaves the path untouched, possibly null, when the end is null or equals the start.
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
            AnimationKeyframe<PointF> keyframe = this.sourceKeyframe;
            this.path = PathUtils.createCurvePath(t2, (PointF) obj2, keyframe.controlPoint1, keyframe.controlPoint2);
        }
    }

    public Path getPath() {
        return this.path;
    }
}
