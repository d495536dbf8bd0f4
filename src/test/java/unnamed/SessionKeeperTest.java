/*
 * Checks how SessionKeeper renews or expires a session through its timer, against a BackendStandIn
 * started fresh for each test. createSession gets a session id by calling the backend directly
 * over OkHttp, and the keeper receives that id with an expiry through updateSession. The keeper
 * then renews through the Api, which reads its token from the CredentialsStorage it shares with
 * the keeper. The lambda passed as the second constructor argument reports whether the user is
 * active, and that decides between renewing and letting the session expire. waitFor drains the
 * main looper between checks, so work queued on the main thread gets to run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.backend.BackendStandIn;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Date;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SessionKeeper renewing and expiring a session against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionKeeperTest {
    private BackendStandIn backend;
    private Api api;
    /**
     * Shared by the Api and the keeper, so a renewed id that the keeper stores here is the one the
     * Api sends next.
     */
    private final CredentialsStorage credentials = new CredentialsStorage();
    private SessionKeeper keeper;

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
        api = StandInApi.create(backend, credentials);
    }

    @After
    public void tearDown() {
        // Cancelled before the backend stops, so no timer fires afterwards.
        if (keeper != null) keeper.cancelTimer();
        backend.stop();
        System.clearProperty(PreferencesEndpointProvider.BASE_URL_PROPERTY);
    }

    private String createSession() throws IOException {
        Request request = new Request.Builder().url(backend.baseUrl() + "api/createSession")
                .post(RequestBody.create("{\"personal_id\":\"" + BackendStandIn.PERSONAL_NUMBER + "\"}",
                        MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Takes the new session's id from the id field of the JSON reply; try-with-resources
            // closes the response.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("id").getAsString();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds of 20 ms, about six seconds. It returns quietly when time runs
        // out, so a timeout shows up as a failure in the assertions that follow.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void activeUserGetsTheSessionRenewedWhenTheTimerFires() throws Exception {
        String first = createSession();
        Session session = new Session(null, null);
        // () -> true reports the user as active, so the keeper renews instead of letting the
        // session lapse.
        keeper = new SessionKeeper(session, () -> true, api, credentials);

        // ten seconds before expiry the timer fires: here after about 200 ms
        keeper.updateSession(first, new Date(System.currentTimeMillis() + 10_200));
        waitFor(() -> !first.equals(session.getTurnpikeSessionId()));

        assertNotNull(session.getTurnpikeSessionId());
        assertNotEquals(first, session.getTurnpikeSessionId());
        // The renewed expiry lies more than a minute ahead, well beyond the 10.2 s the first
        // session had.
        assertTrue(session.getExpires().getTime() > System.currentTimeMillis() + 60_000);
        // the Api sends the renewed id from now on
        assertEquals(session.getTurnpikeSessionId(), credentials.getAccessToken());
    }

    @Test
    public void aSessionWithLessThanTenSecondsLeftIsRenewedAtOnce() throws Exception {
        String first = createSession();
        Session session = new Session(null, null);
        keeper = new SessionKeeper(session, () -> true, api, credentials);

        // 5 s left is already under the ten-second margin, so there is no delay to wait out and
        // the renewal starts at once.
        keeper.updateSession(first, new Date(System.currentTimeMillis() + 5_000));
        waitFor(() -> !first.equals(session.getTurnpikeSessionId()));

        assertNotEquals(first, session.getTurnpikeSessionId());
        // Once renewed, the session no longer counts as expired.
        assertFalse(keeper.isSessionExpired());
    }

    @Test
    public void idleUserIsLeftToExpire() throws Exception {
        Session session = new Session(null, null);
        // () -> false reports the user as idle, so when the timer fires the session is expired
        // rather than renewed.
        keeper = new SessionKeeper(session, () -> false, api, credentials);

        keeper.updateSession(createSession(), new Date(System.currentTimeMillis() + 10_200));
        // Right after the update, before the timer fires, the session still counts as live.
        assertFalse(keeper.isSessionExpired());
        waitFor(keeper::isSessionExpired);

        assertTrue(keeper.isSessionExpired());
    }

    @Test
    public void refusedRenewalEndsTheSession() throws Exception {
        Session session = new Session(null, null);
        keeper = new SessionKeeper(session, () -> true, api, credentials);
        // An id the backend never issued, with an hour left so no timer gets in the way. renewNow
        // forces the call, and the backend refuses it.
        keeper.updateSession("unknown-session", new Date(System.currentTimeMillis() + 3_600_000));

        keeper.renewNow();
        waitFor(keeper::isSessionExpired);

        assertTrue(keeper.isSessionExpired());
        // A refused renewal also clears the session id, not only the expired flag.
        assertEquals(null, session.getTurnpikeSessionId());
    }
}
