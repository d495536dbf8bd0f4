package io.intercom.android.sdk.identity;

/**
 * Stand-in for the Intercom SDK's user registration: the user id the app identifies with.
 */
public class Registration {
    private String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
