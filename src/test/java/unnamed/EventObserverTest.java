package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.calmelio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventObserverTest {

    @Test
    public void errorDialogIsShownAndItsButtonClosesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventObserver observer = new EventObserver(activity);

        observer.onEvent(AlertDialogFragment.COMPANION.newInstance(
                DialogPresenter.factory.createGenericErrorDialog(activity)));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        assertTrue(dialog.getDialog().isShowing());

        ((Button) dialog.getDialog().findViewById(R.id.button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AlertDialog"));
    }
}
