/*
 * Dialog configs are wrapped in AlertDialogFragment and shown through DialogPresenter on a
 * Robolectric activity. The fragment is then found under the tag "AlertDialog". Clicking a button
 * hands that button's configured event to the callback the presenter was built with, collected
 * here in a list. The generic error config shows as a MessageDialogFragment, and a config with a
 * negative event shows as a ConfirmDialogFragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelio.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dialog event shows its dialog; its buttons hand the configured events to the observer. */
@RunWith(RobolectricTestRunner.class)
public class DialogPresenterTest {

    @Test
    public void showsTheErrorDialogAndSendsDismissFromItsButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Event2> events = new ArrayList<>();
        DialogPresenter presenter = new DialogPresenter(activity, events::add);

        presenter.showDialog(AlertDialogFragment.COMPANION.newInstance(
                DialogPresenter.factory.createGenericErrorDialog(activity)));
        // The fragment transaction is posted to the main looper; idling it runs the transaction,
        // so the fragment exists and its dialog is showing before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        MessageDialogFragment dialog = (MessageDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AlertDialog");
        // The title view must hold the generic error title from the app's strings.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(activity.getString(R.string.generic_error_dialog_title_something_unexpected),
                ((TextView) dialog.getDialog().findViewById(R.id.tvTitle)).getText().toString());

        ((Button) dialog.getDialog().findViewById(R.id.button)).performClick();
        // The generic error dialog's single button sends exactly one dismiss event.
        assertEquals(List.of(Event2.companion.dismiss()), events);
    }

    @Test
    public void aNegativeButtonMakesItAConfirmDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Event2> events = new ArrayList<>();
        DialogPresenter presenter = new DialogPresenter(activity, events::add);
        // Delete is bound to the upgrade event and Keep to dismiss, so the recorded event shows
        // which button was clicked.
        DialogPresenter.DialogConfig config = new DialogPresenter.DialogBuilder()
                .setTitle("Delete group?").setMessage("It cannot be undone.")
                .setPositiveEvent("Delete", DialogEvents.INSTANCE.upgradeEvent())
                .setNegativeEvent("Keep", Event2.companion.dismiss()).build();

        presenter.showDialog(AlertDialogFragment.COMPANION.newInstance(config));
        shadowOf(Looper.getMainLooper()).idle();

        ConfirmDialogFragment dialog = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        ((Button) dialog.getDialog().findViewById(R.id.btnNegative)).performClick();
        // Only Keep's dismiss is recorded; Delete's upgrade event is not sent.
        assertEquals(List.of(Event2.companion.dismiss()), events);
    }
}
