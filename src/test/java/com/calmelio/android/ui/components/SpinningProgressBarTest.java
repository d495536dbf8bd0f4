/*
 * Checks that the spinning bar is indeterminate. Measured with no constraints, it takes the size
 * of its variant's drawable: 48 dp by default and 24 dp once set to SMALL.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The spinner spins and takes the size of its variant's drawable, big by default. */
@RunWith(RobolectricTestRunner.class)
public class SpinningProgressBarTest {

    @Test
    public void sizeFollowsTheVariant() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SpinningProgressBar spinner = new SpinningProgressBar(activity, null);
        // UNSPECIFIED lets the view choose its own size, so the measured size comes from its
        // drawable.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        float density = activity.getResources().getDisplayMetrics().density;

        assertTrue(spinner.isIndeterminate());
        spinner.measure(unspecified, unspecified);
        // 48 dp converted to pixels. At density 1.5 that is 72 px.
        assertEquals(Math.round(48 * density), spinner.getMeasuredWidth());

        spinner.setProgressSize(SpinningProgressBar.ProgressSize.SMALL);
        // Without requestLayout, a second measure with the same specs could reuse the cached size,
        // and the SMALL size would not show.
        spinner.requestLayout();
        spinner.measure(unspecified, unspecified);
        assertEquals(Math.round(24 * density), spinner.getMeasuredHeight());
    }
}
