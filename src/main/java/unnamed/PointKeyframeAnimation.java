/*
 * Interpolates a PointF between a keyframe's start and end values and lets an attached value
 * callback override the result. getValue asks valueCallback first, and only if the callback is
 * absent or yields null does it fall back to linear interpolation.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeValueAnimation<PointF> {
    /**
     * Reused as the return value for every interpolated result, so a caller that keeps a point
     * must copy it before the next getValue call overwrites it.
     */
    public final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float f) {
        PointF startPoint;
        PointF endPoint;
        PointF callbackValue;
        LottieValueCallback<PointF> callback = this.valueCallback;
        if (callback != null && (startPoint = keyframe.startValue) != null && (endPoint = keyframe.endValue) != null && (callbackValue = (PointF) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, f, getLinearKeyframeProgress(), getProgress())) != null) {
            return callbackValue;
        }
        PointF start = keyframe.startValue;
        if (start != null) {
            PointF end = keyframe.endValue;
            if (end != null) {
                float startX = start.x;
                // Linear blend per axis; for example start (0, 10), end (100, 30) at f = 0.25
                // gives (25, 15).
                float x = startX + ((end.x - startX) * f);
                float startY = start.y;
                float y = startY + (f * (end.y - startY));
                PointF point = this.tempPoint;
                point.set(x, y);
                return point;
            }
        }
        // Reached when either end value is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
