/*
 * Checks the phone field in two steps. First, a national number with separators is turned into
 * international form. Then the country dialog is opened and a row in its list is clicked, which
 * changes the prefix. The fragment manager has to be set, the dialog committed and the list laid
 * out before a row can be clicked.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.ui.components.textfield.PhoneNumberInput;
import com.calmelio.android.ui.util.CountryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SelectionDialog;

/** The phone field splits a number into prefix and national part, and its country list sets the prefix. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberInputTest {

    @Test
    public void parsesNumbersAndPicksTheCountryFromTheList() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PhoneNumberInput input = new PhoneNumberInput(activity, Robolectric.buildAttributeSet().build());

        input.setPhoneNumber("070-123 45 67");
        // The leading 0 is dropped, the dashes and spaces are stripped, and +46 is put in front.
        assertEquals("+46701234567", input.getPhoneNumber().toString());

        // showCountryDialog shows its dialog on this fragment manager, so it is set first.
        input.setFragmentManager(activity.getSupportFragmentManager());
        input.showCountryDialog();
        // Runs the pending fragment transaction so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SelectionDialog dialog = (SelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("SelectCountryDialog");
        RecyclerView list = findList(dialog.getDialog().getWindow().getDecorView());
        // Looks the country up in the shared list by a model whose only non-blank field is the
        // code NO.
        int norway = CountryModel.Companion.getCountries().indexOf(new CountryModel("", "", "NO"));
        list.scrollToPosition(norway);
        // Robolectric does not lay the list out by itself. Measuring and laying it out creates the
        // view holder for the scrolled-to position, and without that step the lookup below would
        // return null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(norway).itemView.performClick();

        assertEquals("+47", input.getRawText());
    }

    /**
     * Depth-first search that returns the first RecyclerView under the given view, or null if
     * there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
