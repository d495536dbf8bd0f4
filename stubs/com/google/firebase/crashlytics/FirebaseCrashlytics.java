package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics, an outside service that needs a configured Firebase project:
 * keeps the custom keys and the recorded exceptions in memory; nothing is sent anywhere.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final Map<String, String> customKeys = new HashMap<>();
    public final List<Throwable> recordedExceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }
}
