package com.google.firebase.messaging;

import java.util.Map;

/** Stand-in for firebase-messaging's RemoteMessage (see FirebaseMessagingService): its data. */
public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
