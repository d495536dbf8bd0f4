package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * An animation that runs through keyframes and gives the value at a keyframe's progress (Lottie's
 * KeyframeAnimation, package-private in com.airbnb.lottie.animation.keyframe, with its base's
 * progress and value callback).
 */
public abstract class KeyframeValueAnimation<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public LottieValueCallback<T> valueCallback;
    public float progress;

    public KeyframeValueAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public float getProgress() {
        return progress;
    }

    /** How far the progress is into the keyframe that holds it, from 0 to 1; 0 on a static keyframe. */
    public float getLinearKeyframeProgress() {
        for (Keyframe<T> keyframe : keyframes) {
            // The first keyframe that contains the progress wins, so the order of the list
            // matters.
            if (keyframe.containsProgress(progress)) {
                if (keyframe.isStatic()) {
                    return 0f;
                }
                // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 =
                // 0.25.
                return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
            }
        }
        // Progress outside every keyframe, or an empty list, gives 0.
        return 0f;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}
