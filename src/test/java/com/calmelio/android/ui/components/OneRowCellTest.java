/*
 * Checks that a one-row cell takes its title and value from custom XML attributes into its two
 * text views. Once its value is blank and updateVisibility has run, the whole cell is hidden.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.listitem.OneRowCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list cell inflates its layout and shows the title and value given in its XML attributes. */
@RunWith(RobolectricTestRunner.class)
public class OneRowCellTest {

    @Test
    public void showsTitleAndValueFromAttributesAndHidesWhenBlank() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // title and value are the app's own attributes, read by the cell's constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Balance")
                .addAttribute(R.attr.value, "120 kr")
                .build();
        OneRowCell cell = new OneRowCell(activity, attrs);

        assertEquals("Balance", ((TextView) cell.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("120 kr", ((TextView) cell.findViewById(R.id.tvValue)).getText().toString());

        // A value of only spaces counts as blank. Hiding happens when updateVisibility is called,
        // after setValue.
        cell.setValue("  ");
        cell.updateVisibility();
        assertEquals(View.GONE, cell.getVisibility());
    }
}
