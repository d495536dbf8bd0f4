/*
 * Checks that the fill bar's guidelines track the fill range. Borders sit at the given fractions.
 * A primary fill too small to see is raised to a minimum, and the secondary border shifts by the
 * same amount. A full bar hides the delimiter.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.fillbar.HorizontalFillBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fill bar places its borders at the filled fractions, raising a sliver to the minimum. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalFillBarTest {

    /**
     * Reads the fraction of width at which a guideline sits from its ConstraintLayout params.
     */
    private static float percent(View guideline) {
        return ((ConstraintLayout.LayoutParams) guideline.getLayoutParams()).guidePercent;
    }

    @Test
    public void bordersFollowTheFillRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        HorizontalFillBar bar = new HorizontalFillBar(activity, Robolectric.buildAttributeSet().build());

        bar.setFillRange(0.25f, 0.75f);
        assertEquals(0.25f, percent(bar.findViewById(R.id.guidelineFillPrimary)), 0.0001f);
        assertEquals(0.75f, percent(bar.findViewById(R.id.guidelineFillSecondary)), 0.0001f);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.delimiterFillPrimary).getVisibility());

        bar.setFillRange(0.02f, 0.5f);
        // 0.02 is raised to the 0.05 minimum. The secondary border moves by the same 0.03, from
        // 0.5 to 0.53, which keeps the gap between borders at 0.48.
        assertEquals(0.05f, percent(bar.findViewById(R.id.guidelineFillPrimary)), 0.0001f);
        assertEquals(0.53f, percent(bar.findViewById(R.id.guidelineFillSecondary)), 0.0001f);

        bar.setFillRange(1f);
        // The one-argument overload fills to 1, and at full fill the delimiter is GONE.
        assertEquals(View.GONE, bar.findViewById(R.id.delimiterFillPrimary).getVisibility());
    }
}
