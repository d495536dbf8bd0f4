package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Interpolates keyframe values into one reused result object.
 */
public class KeyframeInterpolator extends od1<ColorGradient> {
	public final ColorGradient reusableResult;

	public KeyframeInterpolator(List<Keyframe<ColorGradient>> keyframes) {
		super(keyframes);

		// The result is sized from the first keyframe's value count, or zero if that value is
		// null.
		ColorGradient defaultValue = keyframes.get(0).startValue;
		int numColorKeys = defaultValue != null ? defaultValue.getCount() : 0;
		reusableResult = new ColorGradient(new float[numColorKeys], new int[numColorKeys]);
	}

	/**
	 * Returns the same instance every call; callers must copy it before keeping it.
	 */
	@Override public ColorGradient i(Keyframe<ColorGradient> keyframe, float keyframeProgress) {
		reusableResult.interpolateFrom(keyframe.startValue, keyframe.endValue, keyframeProgress);
		return reusableResult;
	}
}
