package com.google.firebase.ml.common;

/**
 * Stand-in for Firebase ML Kit's checked exception.
 */
public class FirebaseMLException extends Exception {
    public FirebaseMLException(String message) {
        super(message);
    }
}
