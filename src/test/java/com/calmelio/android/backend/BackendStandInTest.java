package com.calmelio.android.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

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

/** The backend stand-in's rules, driven over HTTP as the app's Retrofit client calls it. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    private BackendStandIn backend;
    private final OkHttpClient http = new OkHttpClient();
    private String session;
    private int code;

    @Before
    public void setUp() throws IOException {
        backend = BackendStandIn.start();
        session = call("createSession", "", "{\"personal_id\":\"" + BackendStandIn.PERSONAL_NUMBER + "\"}", null)
                .get("id").getAsString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JsonObject call(String method, String query, String json, String sessionId) throws IOException {
        Request.Builder b = new Request.Builder().url(backend.baseUrl() + "api/" + method + query);
        if (sessionId != null) b.header("Authorization", "Bearer " + sessionId);
        if (json != null) b.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response response = http.newCall(b.build()).execute()) {
            code = response.code();
            JsonElement body = JsonParser.parseString(response.body().string());
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private JsonObject call(String method, String query, String json) throws IOException {
        return call(method, query, json, session);
    }

    private long goalBalance() throws IOException {
        return call("getGoalBalance", "?preferenceId=" + BackendStandIn.GOAL_ID, null)
                .getAsJsonObject("balance").get("number").getAsLong();
    }

    private long accountBalance() throws IOException {
        return call("getBalance", "", null).getAsJsonObject("available_amount").get("number").getAsLong();
    }

    private String transfer(String from, String to, long ore) {
        return "{\"source_account\":\"" + from + "\",\"destination_account\":\"" + to
                + "\",\"amount\":{\"number\":" + ore + ",\"currency_code\":\"SEK\"}}";
    }

    @Test
    public void transferMovesMoneyBetweenAccountAndGoal() throws IOException {
        long account = accountBalance(), goal = goalBalance();
        call("transfer", "", transfer(BackendStandIn.ACCOUNT_ID, BackendStandIn.GOAL_ID, 50_000));
        assertEquals(200, code);
        assertEquals(account - 50_000, accountBalance());
        assertEquals(goal + 50_000, goalBalance());

        JsonObject refused = call("transfer", "", transfer(BackendStandIn.GOAL_ID, BackendStandIn.ACCOUNT_ID, goal + 50_001));
        assertEquals(400, code);
        assertEquals("insufficient_funds", refused.get("status").getAsString());
        assertEquals(goal + 50_000, goalBalance());
    }

    @Test
    public void createdGoalIsListed() throws IOException {
        String id = call("createGoal", "", "{\"name\":\"Bike\",\"goal\":{\"number\":500000,\"currency_code\":\"SEK\"}}")
                .get("id").getAsString();
        String listed = call("getGoalsPreferences", "", null).toString();
        assertTrue(listed.contains("\"id\":\"" + id + "\"") && listed.contains("Bike"));
    }

    @Test
    public void badBbanIsRefusedWithTheErrorBody() throws IOException {
        JsonObject ok = call("validateSwedenBban", "", "{\"bank_account_number\":\"8327-9 123 456 789\"}");
        assertEquals(200, code);
        assertEquals("Swedbank", ok.get("bank_name").getAsString());

        JsonObject bad = call("validateSwedenBban", "", "{\"bank_account_number\":\"0123-45\"}");
        assertEquals(422, code);
        assertEquals("invalid_bban", bad.get("status").getAsString());
        assertEquals(422, bad.get("code").getAsInt());
    }

    @Test
    public void callWithoutValidSessionIsRefused() throws IOException {
        assertEquals("missing_session", call("getGroups", "", null, null).get("status").getAsString());
        assertEquals(401, code);
        assertEquals("invalid_session_id", call("getGroups", "", null, "forged").get("status").getAsString());

        String renewed = call("renewSession", "?turnpikeSessionId=" + session, null).get("id").getAsString();
        call("getGroups", "", null, session);
        assertEquals(401, code);
        call("getGroups", "", null, renewed);
        assertEquals(200, code);
    }

    @Test
    public void settledGroupShowsNoDebts() throws IOException {
        long account = accountBalance();
        JsonObject debt = call("getGroup", "?groupId=" + BackendStandIn.GROUP_ID, null)
                .getAsJsonArray("debts").get(0).getAsJsonObject();
        long owed = debt.getAsJsonObject("amount").get("number").getAsLong();

        call("settle", "?groupId=" + BackendStandIn.GROUP_ID, "{\"debts\":[" + debt + "]}");
        assertEquals(200, code);
        assertEquals(0, call("getGroup", "?groupId=" + BackendStandIn.GROUP_ID, null).getAsJsonArray("debts").size());
        assertEquals(account - owed, accountBalance());
    }

    @Test
    public void subscriptionAndSwishStayUnpaidUntilATestPays() throws IOException {
        JsonObject sub = call("subscribeToPlan", "", "{\"plan_name\":\"premium_monthly\"}").getAsJsonObject("response");
        assertEquals("pending_payment", sub.get("status").getAsString());
        assertEquals("subscription_not_found", call("getActiveSubscription", "?package=premium", null).get("status").getAsString());
        String ref = call("startSwishPayment", "?payerId=0701234567", "{\"amount\":{\"number\":10000}}")
                .get("payee_payment_reference").getAsString();
        assertEquals("pending", call("getSwishPaymentStatus", "?paymentReference=" + ref, null).get("status").getAsString());

        backend.markPaidForTest("premium");
        assertEquals("active", call("getActiveSubscription", "?package=premium", null)
                .getAsJsonObject("response").get("status").getAsString());
    }
}
