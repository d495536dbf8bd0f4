/*
 * Checks how EventObserver turns API errors into UI on a real Robolectric activity. An ErrorBody
 * is wrapped as a call error and converted by ApiErrorHandler into an event. That event goes to
 * the observer, and the main looper is then idled so the fragment work runs. A generic server
 * error shows a dialog tagged AlertDialog whose button removes it. An expired session shows no
 * dialog and instead hands the activity to the restart callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.calmelio.android.R;
import com.calmelio.android.api.model.ErrorBody;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventObserverTest {
    /**
     * setup() takes the activity through create, start and resume, so its fragment manager can
     * show dialogs.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Collects each activity passed to the observer's restart callback; an empty list means no
     * restart was asked for.
     */
    private final List<Activity> restarted = new ArrayList<>();
    private final EventObserver observer = new EventObserver(activity, restarted::add);
    private final ApiErrorHandler errorHandler = new ApiErrorHandler(activity);

    /**
     * Builds the observer's input from an HTTP code and status through the same handler path a
     * failed call takes.
     */
    private Event2 resultOf(int code, String status) {
        return errorHandler.toResult(new ApiResult.ApiCallError<>(new ErrorBody(code, status, "", null)));
    }

    @Test
    public void errorDialogIsShownAndItsButtonClosesIt() {
        observer.onEvent(resultOf(500, "server_error"));
        // Fragment transactions run on the main looper, so idling it lets the dialog attach before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        assertTrue(dialog.getDialog().isShowing());

        ((Button) dialog.getDialog().findViewById(R.id.button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag returns null once the fragment is removed, so the button did more than
        // hide the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AlertDialog"));
        assertTrue(restarted.isEmpty());
    }

    @Test
    public void expiredSessionLogsOutAndRestartsTheApp() {
        observer.onEvent(resultOf(401, "error_session_expired"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(activity), restarted);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AlertDialog"));
    }
}
