package com.apptentive.android.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Apptentive SDK (in-app feedback), an outside service. It records the
 * configurations registered with it and does nothing else.
 */
public class Apptentive {
    public static final List<ApptentiveConfiguration> registered = new ArrayList<>();

    public static void register(Application application, ApptentiveConfiguration configuration) {
        registered.add(configuration);
    }
}
