// Stand-in for Material's TabIndicatorInterpolator under the app's R8 name com.google.android.material.tabs.a (the served Material 1.11.0 keeps it, its constructor and updateIndicatorForOffset package-private): moves the tab indicator between two tabs.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class a {
    /** The indicator's bounds under a tab: the tab's own bounds, or none without a tab. */
    public static RectF a(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        // Whole tab always; Material uses the content unless the indicator is full width.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator's left and right edges linearly from the start tab to the end tab. */
    public void c(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF start = a(tabLayout, startTab);
        RectF end = a(tabLayout, endTab);
        indicator.setBounds(AnimationUtils.lerp((int) start.left, (int) end.left, fraction), indicator.getBounds().top,
                AnimationUtils.lerp((int) start.right, (int) end.right, fraction), indicator.getBounds().bottom);
    }
}
