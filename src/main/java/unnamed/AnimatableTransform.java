/*
 * Turns a Lottie AnimatableTransform description into live keyframe animations for anchor point,
 * position, scale, rotation, skew, skew angle and the three opacity channels. It registers those
 * animations with a layer, forwards update listeners and progress to them, and lets value
 * callbacks replace or override them. getMatrix folds the current values into one Android Matrix.
 * getMatrixAtProgress builds a partial version of that transform scaled by a progress fraction.
 * Both methods reset and return the same shared Matrix instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.Collections;

/**
 * Any animation field may be null when the source data lacks that property. Every method
 * null-checks before use, except resetValues, which needs skew to be present.
 */
public class AnimatableTransform {
   public    FloatKeyframeAnimation skew;
    public BaseKeyframeAnimation<?, Float> startOpacity;
  public     BaseKeyframeAnimation<?, PointF> position;
 public      BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
 public      BaseKeyframeAnimation<Float, Float> rotation;
   public  FloatKeyframeAnimation skewAxis;
  public     BaseKeyframeAnimation<Integer, Integer> opacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;
  public     BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    /**
     * Scratch matrices for building the skew step in getMatrix. They are allocated only when skew
     * exists, and are otherwise null.
     */
    public final Matrix skewRotateMatrix;
    public final Matrix skewMatrix;
    public final Matrix cosSinMatrix;
    /**
     * Reset and refilled by every call to getMatrix and getMatrixAtProgress, which return this
     * same object. A caller that keeps the result across calls must copy it first.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Nine-entry scratch array in Android Matrix row-major order, used to fill the skew matrices.
     * It is non-null only when skew is.
     */
    public final float[] matrixValues;

    /**
     * Only properties present in the data get an animation. Anything missing stays null, so the
     * transform step for it is skipped.
     */
    public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform animatableTransformData) {
        anchorPoint = animatableTransformData.getAnchorPoint() == null ? null : animatableTransformData.getAnchorPoint().createAnimation();
        position = animatableTransformData.getPosition() == null ? null : animatableTransformData.getPosition().createAnimation();
        scale = animatableTransformData.getScale() == null ? null : animatableTransformData.getScale().createAnimation();
        rotation = animatableTransformData.getRotation() == null ? null : animatableTransformData.getRotation().createAnimation();
        skew = animatableTransformData.getSkew() == null ? null : (FloatKeyframeAnimation) animatableTransformData.getSkew().createAnimation();
        // The helper matrices and array depend on skew alone, so a transform with a skew angle but
        // no skew allocates none of them.
        if (skew != null) {
            cosSinMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotateMatrix = new Matrix();
            matrixValues = new float[9];
        } else {
            cosSinMatrix = null;
            skewMatrix = null;
            skewRotateMatrix = null;
            matrixValues = null;
        }
        skewAxis = animatableTransformData.getSkewAngle() == null ? null : (FloatKeyframeAnimation) animatableTransformData.getSkewAngle().createAnimation();
        // When the data has no opacity, opacity keeps its default null, matching the explicit null
        // assignment used for start and end opacity.
        if (animatableTransformData.getOpacity() != null) {
            opacity = animatableTransformData.getOpacity().createAnimation();
        }
        if (animatableTransformData.getStartOpacity() != null) {
            startOpacity = animatableTransformData.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }
        if (animatableTransformData.getEndOpacity() != null) {
            endOpacity = animatableTransformData.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Hands all nine animations to the layer in a fixed order, nulls included.
     */
    public void addAnimationsTo(BaseLayer animatableLayer) {
        animatableLayer.addAnimation(opacity);
        animatableLayer.addAnimation(startOpacity);
        animatableLayer.addAnimation(endOpacity);
        animatableLayer.addAnimation(anchorPoint);
        animatableLayer.addAnimation(position);
        animatableLayer.addAnimation(scale);
        animatableLayer.addAnimation(rotation);
        animatableLayer.addAnimation(skew);
        animatableLayer.addAnimation(skewAxis);
    }

    /**
     * Attaches the same listener to every animation that exists, so a change in any transform
     * channel notifies it.
     */
    public void addUpdateListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        if (opacity != null) {
            opacity.addUpdateListener(animationListener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(animationListener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(animationListener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(animationListener);
        }
        if (position != null) {
            position.addUpdateListener(animationListener);
        }
        if (scale != null) {
            scale.addUpdateListener(animationListener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(animationListener);
        }
        if (skew != null) {
            skew.addUpdateListener(animationListener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(animationListener);
        }
    }

    /**
     * Returns true when the property is handled. Anchor point, position, scale, rotation and
     * opacity are always handled: if absent, they get a callback-driven animation seeded with a
     * default of (0,0), a default ScaleXY, 0 or 100. Start opacity, end opacity, skew and skew
     * angle are handled only when their animation already exists. Animations created here are not
     * passed to addAnimationsTo or addUpdateListener by this method.
     */
    public <T> boolean applyValueCallback(T property, LottieValueCallback<T> lottieValueCallback) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
            } else {
                anchorPoint.setValueCallback((LottieValueCallback<PointF>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
            } else {
                position.setValueCallback((LottieValueCallback<PointF>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new ValueCallbackKeyframeAnimation(lottieValueCallback, new ScaleXY());
            } else {
                scale.setValueCallback((LottieValueCallback<ScaleXY>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(0f));
            } else {
                rotation.setValueCallback((LottieValueCallback<Float>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                opacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Integer.valueOf(100));
            } else {
                opacity.setValueCallback((LottieValueCallback<Integer>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Integer.valueOf(100));
            } else {
                startOpacity.setValueCallback((LottieValueCallback<Float>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Integer.valueOf(100));
            } else {
                endOpacity.setValueCallback((LottieValueCallback<Float>) lottieValueCallback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW && skew != null) {
            if (skew == null) {
                skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
            }
            skew.setValueCallback((LottieValueCallback<Float>) lottieValueCallback);
        } else if (property != LottieProperty.TRANSFORM_SKEW_ANGLE || skewAxis == null) {
            // Reached for any other property, or for a skew-angle property when skewAxis is
            // absent. The false result tells the caller the callback was not applied.
            return false;
        } else {
            if (skewAxis == null) {
                skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
            }
            skewAxis.setValueCallback((LottieValueCallback<Float>) lottieValueCallback);
        }
        // Every branch that attached a callback falls through to here.
        return true;
    }

    /**
     * Clears all nine entries so each skew matrix starts from zeros. matrixValues exists only when
     * skew does, so this may only be called when skew is non-null.
     */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0.0f;
        }
    }

    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * Each pre-operation applies before the ones already in the matrix. A point is therefore moved
     * by minus the anchor, then scaled, skewed and rotated, then moved by the position. With
     * anchor (10,10), scale 2 and position (50,50), point (10,10) becomes (0,0), stays (0,0) when
     * scaled, and ends at (50,50).
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (position != null) {
            PointF positionValue = position.getValue();
            // A zero position, a zero rotation, a unit scale and a zero anchor are skipped because
            // they would leave the matrix unchanged.
            if (!(positionValue.x == 0.0f && positionValue.y == 0.0f)) {
                matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        if (rotation != null) {
            float floatValue;
            // rotation must be either a ValueCallbackKeyframeAnimation or a FloatKeyframeAnimation. Any
            // other type fails the cast.
            if (rotation instanceof ValueCallbackKeyframeAnimation) {
                floatValue = rotation.getValue().floatValue();
            } else {
                floatValue = ((FloatKeyframeAnimation) rotation).getFloatValue();
            }
            if (floatValue != 0.0f) {
                matrix.preRotate(floatValue);
            }
        }
        if (skew != null) {
            // cos and sin are taken at 90 degrees minus the skew angle. With no skewAxis they fall
            // back to 0 and 1, which are the values for a skew angle of 0.
            float cos = skewAxis == null ? 0.0f : (float) Math.cos(Math.toRadians(-((FloatKeyframeAnimation) skewAxis).getFloatValue() + 90.0f));
            float sin = skewAxis == null ? 1.0f : (float) Math.sin(Math.toRadians(-((FloatKeyframeAnimation) skewAxis).getFloatValue() + 90.0f));
            // The shear amount is tan of the skew value in degrees. For example, 45 gives a shear
            // factor of 1.
            float tan = (float) Math.tan(Math.toRadians(((FloatKeyframeAnimation) skew).getFloatValue()));
            resetValues();
            // Entries 0, 1, 3 and 4 are the 2x2 linear part, and entry 8 keeps the matrix affine.
            // This first matrix maps x to cos·x + sin·y and y to −sin·x + cos·y.
            matrixValues[0] = cos;
            matrixValues[1] = sin;
            matrixValues[3] = -sin;
            matrixValues[4] = cos;
            matrixValues[8] = 1.0f;
            cosSinMatrix.setValues(matrixValues);
            resetValues();
            matrixValues[0] = 1.0f;
            matrixValues[3] = tan;
            matrixValues[4] = 1.0f;
            matrixValues[8] = 1.0f;
            // Shears y by tan times x, leaving x unchanged.
            skewMatrix.setValues(matrixValues);
            resetValues();
            matrixValues[0] = cos;
            matrixValues[1] = -sin;
            matrixValues[3] = sin;
            matrixValues[4] = cos;
            matrixValues[8] = 1.0f;
            skewRotateMatrix.setValues(matrixValues);
            // The combined step rotates into the skew-axis frame, shears, then rotates back. With
            // no skew angle and a skew of 45, point (0,1) maps to (1,0), shears to (1,1), and
            // rotates back to (−1,1).
            skewMatrix.preConcat(cosSinMatrix);
            skewRotateMatrix.preConcat(skewMatrix);
            matrix.preConcat(skewRotateMatrix);
        }
        if (scale != null) {
            ScaleXY scaleValue = scale.getValue();
            if (!(scaleValue.getScaleX() == 1.0f && scaleValue.getScaleY() == 1.0f)) {
                matrix.preScale(scaleValue.getScaleX(), scaleValue.getScaleY());
            }
        }
        if (anchorPoint != null) {
            PointF anchorValue = anchorPoint.getValue();
            if (!(anchorValue.x == 0.0f && anchorValue.y == 0.0f)) {
                matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
        }
        return matrix;
    }

    /**
     * Builds an interpolation from the identity toward the transform, using the animation values
     * as they were at the last setProgress call. Skew is never applied here, and the anchor is
     * used only as the rotation pivot.
     */
    public Matrix getMatrixAtProgress(float progress) {
        PointF positionValue = position == null ? null : position.getValue();
        ScaleXY scaleValue = scale == null ? null : scale.getValue();
        matrix.reset();
        if (positionValue != null) {
            // Position is scaled linearly. With position (100,0) and progress 0.5, the translation
            // is (50,0).
            matrix.preTranslate(positionValue.x * progress, progress * positionValue.y);
        }
        if (scaleValue != null) {
            // Scale is raised to the power of progress, so progress 0 gives 1 and progress 1 gives
            // the full value. With scale 4 and progress 0.5, the factor is 2.
            matrix.preScale((float) Math.pow((double) scaleValue.getScaleX(), (double) progress), (float) Math.pow((double) scaleValue.getScaleY(), (double) progress));
        }
        if (rotation != null) {
            float floatValue = rotation.getValue().floatValue();
            PointF anchorValue = anchorPoint == null ? null : anchorPoint.getValue();
            // Rotation is scaled linearly and pivots on the anchor, or on (0,0) when there is no
            // anchor.
            matrix.preRotate(floatValue * progress, anchorValue == null ? 0.0f : anchorValue.x, anchorValue == null ? 0.0f : anchorValue.y);
        }
        return matrix;
    }

    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }

    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return startOpacity;
    }

    /**
     * Pushes the same progress to every animation that exists. getMatrix and getMatrixAtProgress
     * read the values these calls produce.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAxis != null) {
            skewAxis.setProgress(progress);
        }
    }
}
