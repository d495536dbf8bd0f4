package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Instance ID (firebase-iid), an outside service: it needs a configured
 * Firebase project. It hands out one fixed push token, so the token's path through the app runs,
 * and counts the requests; it does nothing else.
 */
public class FirebaseInstanceId {
    public static final String TOKEN = "stand-in-push-token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    public int requests;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        requests++;
        return Tasks.forResult(() -> TOKEN);
    }
}
