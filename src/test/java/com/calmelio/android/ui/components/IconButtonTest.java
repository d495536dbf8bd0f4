/*
 * Checks that an icon button built from XML attributes inflates its layout and shows the text
 * given in android:text.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.button.IconButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An icon button inflates its layout and shows the word it is given. */
@RunWith(RobolectricTestRunner.class)
public class IconButtonTest {

    @Test
    public void iconButtonShowsItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The attribute set carries the label as android:text, the same way a layout file would.
        IconButton button = new IconButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Top up").build());
        assertEquals("Top up", button.getText().toString());
    }
}
