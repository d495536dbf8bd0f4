package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Intercom SDK (io.intercom.android), an outside chat service. It records the
 * calls made on it, by name, and does nothing else.
 */
public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    public static final List<String> calls = new ArrayList<>();
    private static final Intercom CLIENT = new Intercom();

    public static void initialize(Application application, String apiKey, String appId) {
        calls.add("initialize");
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void logout() {
        calls.add("logout");
    }

    public void registerUnidentifiedUser() {
        calls.add("registerUnidentifiedUser");
    }

    public void setLauncherVisibility(Visibility visibility) {
        calls.add("setLauncherVisibility " + visibility);
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        calls.add("setInAppMessageVisibility " + visibility);
    }

    public void displayHelpCenter() {
        calls.add("displayHelpCenter");
    }

    public void handlePushMessage() {
        calls.add("handlePushMessage");
    }

    public void registerIdentifiedUser(Registration registration) {
        calls.add("registerIdentifiedUser " + registration.getUserId());
    }

    public void updateUser(UserAttributes attributes) {
        calls.add("updateUser");
    }

    public void displayMessageComposer(String initialMessage) {
        calls.add("displayMessageComposer " + initialMessage);
    }

    public void openConversation(String initialMessage) {
        calls.add("openConversation " + initialMessage);
    }

    public void logEvent(String eventName) {
        calls.add("logEvent " + eventName);
    }
}
