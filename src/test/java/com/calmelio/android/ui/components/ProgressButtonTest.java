/*
 * Checks that a progress button shows its label from android:text. showProgress makes the inner
 * button unclickable, makes its text transparent and shows the spinner. hideProgress restores
 * clicks and hides the spinner again.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.button.ProgressButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A progress button shows its word, and while busy blocks clicks and shows its spinner. */
@RunWith(RobolectricTestRunner.class)
public class ProgressButtonTest {

    @Test
    public void progressHidesTheWordAndBlocksClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ProgressButton button = new ProgressButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Pay").build());
        assertEquals("Pay", button.getButton().getText().toString());

        // The text becomes transparent rather than removed, so the button keeps its size while the
        // spinner is shown.
        button.showProgress();
        assertFalse(button.getButton().isClickable());
        assertEquals(Color.TRANSPARENT, button.getButton().getCurrentTextColor());
        assertEquals(View.VISIBLE, button.getProgressView().getVisibility());

        button.hideProgress();
        // Only clickability and the spinner are checked after hideProgress; the text colour is
        // not.
        assertTrue(button.getButton().isClickable());
        assertEquals(View.GONE, button.getProgressView().getVisibility());
    }
}
