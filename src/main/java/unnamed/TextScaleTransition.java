/*
 * Transition that animates a TextView's scale. Start and end capture store the view's scaleX under
 * one key. createAnimator reads both stored values, treats a missing one as 1.0, and returns a
 * ValueAnimator that writes each animated value to both scaleX and scaleY of the end view. It
 * returns null, meaning no animation, when either side is missing or is not a TextView, or when
 * the two scales are equal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class TextScaleTransition extends Transition {
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    public TextScaleTransition() {
    }

    public final void captureTextScale(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            // Only scaleX is recorded; the animator later writes the same value to both axes, so
            // any separate scaleY is overwritten.
            transitionValues.values.put(PROPNAME_SCALE, (float) ((TextView) view).getScaleX());
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null
                || !(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView view = (TextView) endValues.view;
        Map<String, Object> startVals = startValues.values;
        Map<String, Object> endVals = endValues.values;
        // For example, a start of 1.0 and an end of 1.5 animate both axes from 1.0 to 1.5; a side
        // with no stored scale counts as 1.0.
        float startSize = startVals.get(PROPNAME_SCALE) != null ? (float) startVals.get(PROPNAME_SCALE) : 1.0f;
        float endSize = endVals.get(PROPNAME_SCALE) != null ? (float) endVals.get(PROPNAME_SCALE) : 1.0f;
        if (startSize == endSize) {
            return null;
        }

        ValueAnimator anim = ValueAnimator.ofFloat(startSize, endSize);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });
        return anim;
    }
}
