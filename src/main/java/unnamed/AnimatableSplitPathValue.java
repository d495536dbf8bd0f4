/*
 * Combines two separate float animatable values, one for x and one for y, into a single
 * point-valued animatable.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Helper class that provides an interface for separated x and y value animatable values.
 */
public class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
  public final AnimatableFloatValue xAnimation;
  public final AnimatableFloatValue yAnimation;

  public AnimatableSplitPathValue(AnimatableFloatValue xAnimation, AnimatableFloatValue yAnimation) {
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Each axis builds its own keyframe animation, and the split animation joins their current
    // values into one PointF.
    return new SplitDimensionPathKeyframeAnimation(this.xAnimation.createAnimation(), this.yAnimation.createAnimation());
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    // There is no combined keyframe list because x and y each keep their own keyframes, so callers
    // must use createAnimation.
    throw new UnsupportedOperationException("Cannot call getKeyframes on"
        + " AnimatableSplitDimensionPathValue.");
  }

  /**
   * The point is static only when both axes are static; one animated axis makes the whole value
   * animated.
   */
  @Override public boolean isStatic() {
    return this.xAnimation.isStatic() && this.yAnimation.isStatic();
  }
}
