package com.google.firebase.iid;

/** Stand-in for firebase-iid's InstanceIdResult (see FirebaseInstanceId): only the token. */
public interface InstanceIdResult {
    String getToken();
}
