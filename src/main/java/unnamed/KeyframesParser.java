package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Links a list of parsed keyframes (Lottie's KeyframesParser, package-private in
 * com.airbnb.lottie.parser).
 */
public final class KeyframesParser {
    /**
     * Each keyframe ends where the next starts and, without an end value of its own, ends at the
     * next one's start value; a last keyframe without both values is dropped.
     */
    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        // Stops one short of the end, as each keyframe takes its end frame from the next one.
        for (int i = 0; i < size - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // A PointPathKeyframe's updatePath runs only after its end value has been filled
                // in.
                if (keyframe instanceof PointPathKeyframe) {
                    ((PointPathKeyframe) keyframe).updatePath();
                }
            }
        }
        // The list must not be empty: index size - 1 is read without a check.
        Keyframe<T> lastKeyframe = keyframes.get(size - 1);
        // A single keyframe is kept even without both values, so the list never ends up empty.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && size > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
