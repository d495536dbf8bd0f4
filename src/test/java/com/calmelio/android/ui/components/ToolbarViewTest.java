/*
 * Checks that a toolbar built with title and title-colour attributes shows the title, hides its
 * navigation button when navigation is turned off, and replaces the title when setTitle is called.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The toolbar shows its title and hides the back button when navigation is off. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void showsTitleAndNavigation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // titleColor is given as a colour resource reference, which the view resolves against the
        // theme set above.
        ToolbarView toolbar = new ToolbarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Savings")
                .addAttribute(R.attr.titleColor, "@color/base_9").build());

        assertEquals("Savings", ((TextView) toolbar.findViewById(R.id.tvTitle)).getText().toString());
        toolbar.setNavigationEnabled(false);
        // Turning navigation off sets the button to GONE, so it takes no space.
        assertEquals(View.GONE, toolbar.findViewById(R.id.ibNavigation).getVisibility());
        toolbar.setTitle("Goals");
        assertEquals("Goals", ((TextView) toolbar.findViewById(R.id.tvTitle)).getText().toString());
    }
}
