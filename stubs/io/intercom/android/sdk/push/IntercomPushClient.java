package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

import io.intercom.android.sdk.Intercom;

/**
 * Stand-in for the Intercom SDK's push client (see Intercom): records the calls in Intercom.calls.
 * A push is Intercom's when its data says so by the "receiver" key Intercom sets.
 */
public class IntercomPushClient {
    public boolean isIntercomPush(Map<String, String> data) {
        return "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        Intercom.calls.add("handlePush");
    }

    public void sendTokenToIntercom(Application application, String token) {
        Intercom.calls.add("sendTokenToIntercom " + token);
    }
}
