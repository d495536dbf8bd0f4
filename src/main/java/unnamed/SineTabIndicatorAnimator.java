/*
 * Moves a tab indicator between two tab views with sine easing. For each view it takes the
 * rectangle returned for it and interpolates the drawable's left and right edges separately,
 * keeping the drawable's current top and bottom.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorAnimator extends com.google.android.material.tabs.a {
    /**
     * The constant is pi/2, so f runs over a quarter wave. Easing in at f = 0.5 gives about 0.293,
     * and easing out gives about 0.707.
     */
    public static float easeInSine(float f) {
        return (float) (1.0d - Math.cos(((double) f) * 1.5707963267948966d));
    }

    public static float easeOutSine(float f) {
        return (float) Math.sin(((double) f) * 1.5707963267948966d);
    }

    @Override
    public void c(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF startIndicator = com.google.android.material.tabs.a.a(tabLayout, view);
        RectF endIndicator = com.google.android.material.tabs.a.a(tabLayout, view2);
        float leftFraction;
        float rightFraction;
        // When moving right, the right edge eases out and leads while the left edge eases in and
        // trails, so the indicator stretches and then shrinks. Moving left swaps the curves.
        if (startIndicator.left < endIndicator.left) {
            leftFraction = easeInSine(f);
            rightFraction = easeOutSine(f);
        } else {
            leftFraction = easeOutSine(f);
            rightFraction = easeInSine(f);
        }
        drawable.setBounds(AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction), drawable.getBounds().top, AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction), drawable.getBounds().bottom);
    }
}
