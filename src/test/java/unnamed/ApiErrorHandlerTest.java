/*
 * Feeds ApiErrorHandler.toResult with ApiCallError values built by error() and checks the Event2
 * it returns. The result is either an AlertDialogFragment whose title and message depend on the
 * endpoint and status, or the shared sessionExpired event. Reports land in CrashlyticsEvents,
 * which keeps growing across tests. Each test therefore records its size first and reads from that
 * point on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.calmelio.android.R;
import com.calmelio.android.api.ApiIdentifier;
import com.calmelio.android.api.model.ErrorBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed call becomes the dialog that explains it, a session expiry, or a silent no-internet note. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ApiErrorHandler handler = new ApiErrorHandler(context);

    /**
     * The body carries the given code and status, a fixed message and the endpoint. The expiry
     * test passes null as the endpoint.
     */
    private static ApiResult.ApiCallError<Object> error(int code, String status, ApiIdentifier api) {
        ErrorBody body = new ErrorBody(code, status, "failed", null);
        body.setApiIdentifier(api);
        return new ApiResult.ApiCallError<>(body);
    }

    @Test
    public void mapsTheFailedEndpointToItsMessageAndReportsIt() throws Exception {
        int reported = CrashlyticsEvents.all().size();
        // GROUP_DELETE with 500 is expected to pick that endpoint's own message,
        // delete_group_error_message, under the generic unexpected-error title.
        Event2 event = handler.toResult(error(500, "error_internal", ApiIdentifier.GROUP_DELETE));

        DialogPresenter.DialogConfig config = ((AlertDialogFragment) event).getAlertConfig();
        assertEquals(context.getString(R.string.generic_error_dialog_title_something_unexpected), config.getTitle());
        assertEquals(context.getString(R.string.delete_group_error_message), config.getMessage());
        assertSame(Event2.companion.dismiss(), config.getPositiveEvent());
        java.util.List<String> events = CrashlyticsEvents.after(reported);
        assertEquals(reported + 1, events.size());
        // The report joins endpoint, code and status with dashes: GROUP_DELETE, 500 and
        // error_internal give ServerError-GROUP_DELETE-500-error_internal.
        assertTrue(events.get(reported).contains("ServerError-GROUP_DELETE-500-error_internal"));
    }

    @Test
    public void noInternetShowsItsOwnDialogWithoutAReport() throws Exception {
        int reported = CrashlyticsEvents.all().size();
        // Code 0 with NETWORK_ERROR_STATUS is how a call that never reached the server is
        // expressed.
        Event2 event = handler.toResult(error(0, CallAdapterDelegate.NETWORK_ERROR_STATUS, ApiIdentifier.GROUP_DELETE));

        DialogPresenter.DialogConfig config = ((AlertDialogFragment) event).getAlertConfig();
        assertEquals(context.getString(R.string.no_internet_error_dialog_title), config.getTitle());
        assertEquals(context.getString(R.string.no_internet_error_dialog_message), config.getMessage());
        // No report is added for a network failure: the count after the call equals the count
        // before.
        assertEquals(reported, CrashlyticsEvents.after(reported).size());
    }

    @Test
    public void anExpiredSessionAsksForLoginInsteadOfADialog() {
        // A 401 with session_is_expired gives the companion's sessionExpired instance even without
        // an endpoint, and assertSame requires that very object.
        assertSame(Event2.companion.sessionExpired(), handler.toResult(error(401, "session_is_expired", null)));
    }
}
