/*
 * Checks that a text field created with a hint shows the text set into it and its hint. An error
 * message appears in the view under the field, and setting the error to null hides that view
 * again.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.textfield.TextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text field shows what is typed into it, and shows an error under it until it is cleared. */
@RunWith(RobolectricTestRunner.class)
public class TextInputTest {

    @Test
    public void showsTextAndError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The hint comes from android:hint in the attribute set, as it would from a layout file.
        TextInput input = new TextInput(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "Amount").build());

        input.setText("250");
        assertEquals("250", input.getText().toString());
        assertEquals("Amount", input.getHint().toString());

        input.setError("Too much");
        TextView error = input.findViewById(R.id.tvErrorMessage);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Too much", error.getText().toString());
        input.setError(null);
        // A null error makes the message view GONE, not just empty.
        assertEquals(View.GONE, error.getVisibility());
    }
}
