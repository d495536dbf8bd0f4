// Stand-in for Lottie's R8-renamed KeyframeAnimation (od1 in the app's build; the served Lottie 3.7.0 keeps it and its getValue(Keyframe, float) package-private): the keyframes an animation runs through, and the value at a keyframe's progress.
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class od1<T> {
    public final List<? extends Keyframe<T>> keyframes;

    public od1(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract T i(Keyframe<T> keyframe, float keyframeProgress);
}
