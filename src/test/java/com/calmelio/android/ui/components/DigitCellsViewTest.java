/*
 * Builds digit-cell views under the app theme and checks two things: input is cut to the number of
 * cells the chosen style gives, and the last-digit observer fires only once every cell is filled,
 * receiving the full code.
 */
package com.calmelio.android.ui.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.digitsinput.DigitCellsView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The digit cells take as many digits as the style gives cells, and report the full code once. */
@RunWith(RobolectricTestRunner.class)
public class DigitCellsViewTest {

    /**
     * The theme is set before the view is created so its style attributes resolve. setStyle then
     * decides how many cells the view has.
     */
    private DigitCellsView cells(int style) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        DigitCellsView view = new DigitCellsView(activity, null);
        view.setStyle(style);
        return view;
    }

    @Test
    public void limitsInputToTheCellCount() {
        DigitCellsView view = cells(R.style.DigitCellsView);
        // The default style gives four cells, so "123456" is cut to "1234".
        view.setText("123456");
        assertEquals("1234", view.getText().toString());
    }

    @Test
    public void reportsTheCodeWhenTheLastCellIsFilled() {
        DigitCellsView view = cells(R.style.DigitCellsView_VerificationCode);
        List<String> codes = new ArrayList<>();
        // The observer is a Kotlin function type, so a Java lambda for it must return
        // Unit.INSTANCE.
        view.setObserverLastDigitEntered(code -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        view.append("12345");
        // The verification-code style has six cells, so five digits do not fire the observer.
        assertEquals(0, codes.size());
        view.append("67");
        assertEquals("123456", view.getText().toString());
        // Appending "67" fills cell six and drops the extra 7. The observer fires once with
        // "123456".
        assertEquals(List.of("123456"), codes);
    }
}
