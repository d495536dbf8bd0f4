package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenProviderTest {

    /** Firebase hands out no token without Google Play services: the failure is logged, no observer is called. */
    @Test
    public void aFailedFetchIsLoggedAndReachesNoObserver() throws Exception {
        List<String> tokens = new ArrayList<>();

        FirebaseTokenProvider.INSTANCE.fetchToken(tokens::add);
        // The fetch completes asynchronously. The first log entry under this tag marks its end.
        OnboardingGraph.waitFor(() -> !ShadowLog.getLogsForTag("PFC").isEmpty());

        // The logged entry carries the Firebase failure as its throwable.
        assertEquals("MISSING_INSTANCEID_SERVICE", ShadowLog.getLogsForTag("PFC").get(0).throwable.getMessage());
        // Empty list: the observer was never called.
        assertEquals(List.of(), tokens);
    }
}
