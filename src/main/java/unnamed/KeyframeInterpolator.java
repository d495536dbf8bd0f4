package unnamed;

import java.util.List;

/**
 * Interpolates keyframe values into one reused result object.
 */
public class KeyframeInterpolator extends od1<au0> {
	public final au0 reusableResult;

	public KeyframeInterpolator(List<nd1<au0>> keyframes) {
		super(keyframes);

		// The result is sized from the first keyframe's value count, or zero if that value is
		// null.
		au0 defaultValue = keyframes.get(0).b;
		int numColorKeys = defaultValue != null ? defaultValue.c() : 0;
		reusableResult = new au0(new float[numColorKeys], new int[numColorKeys]);
	}

	/**
	 * Returns the same instance every call; callers must copy it before keeping it.
	 */
	@Override public au0 i(nd1<au0> keyframe, float keyframeProgress) {
		reusableResult.d(keyframe.b, keyframe.c, keyframeProgress);
		return reusableResult;
	}
}
