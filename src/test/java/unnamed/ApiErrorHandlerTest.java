package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.calmelio.android.R;
import com.calmelio.android.api.ApiIdentifier;
import com.calmelio.android.api.model.ErrorBody;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed call becomes the dialog that explains it, a session expiry, or a silent no-internet note. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ApiErrorHandler handler = new ApiErrorHandler(context);

    private static ApiResult.ApiCallError<Object> error(int code, String status, ApiIdentifier api) {
        ErrorBody body = new ErrorBody(code, status, "failed", null);
        body.setApiIdentifier(api);
        return new ApiResult.ApiCallError<>(body);
    }

    @Test
    public void mapsTheFailedEndpointToItsMessageAndReportsIt() {
        int reported = FirebaseCrashlytics.getInstance().recordedExceptions.size();
        Event2 event = handler.toResult(error(500, "error_internal", ApiIdentifier.GROUP_DELETE));

        DialogPresenter.DialogConfig config = ((AlertDialogFragment) event).getAlertConfig();
        assertEquals(context.getString(R.string.generic_error_dialog_title_something_unexpected), config.getTitle());
        assertEquals(context.getString(R.string.delete_group_error_message), config.getMessage());
        assertSame(Event2.companion.dismiss(), config.getPositiveEvent());
        assertEquals(reported + 1, FirebaseCrashlytics.getInstance().recordedExceptions.size());
        assertEquals("ServerError-GROUP_DELETE-500-error_internal", FirebaseCrashlytics.getInstance()
                .recordedExceptions.get(reported).getStackTrace()[0].getClassName());
    }

    @Test
    public void noInternetShowsItsOwnDialogWithoutAReport() {
        int reported = FirebaseCrashlytics.getInstance().recordedExceptions.size();
        Event2 event = handler.toResult(error(0, CallAdapterDelegate.NETWORK_ERROR_STATUS, ApiIdentifier.GROUP_DELETE));

        DialogPresenter.DialogConfig config = ((AlertDialogFragment) event).getAlertConfig();
        assertEquals(context.getString(R.string.no_internet_error_dialog_title), config.getTitle());
        assertEquals(context.getString(R.string.no_internet_error_dialog_message), config.getMessage());
        assertEquals(reported, FirebaseCrashlytics.getInstance().recordedExceptions.size());
    }

    @Test
    public void anExpiredSessionAsksForLoginInsteadOfADialog() {
        assertSame(Event2.companion.sessionExpired(), handler.toResult(error(401, "session_is_expired", null)));
    }
}
