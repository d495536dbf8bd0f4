package com.apptentive.android.sdk;

/** Stand-in for the Apptentive SDK's configuration (see Apptentive): the app key and signature. */
public class ApptentiveConfiguration {
    public final String appKey;
    public final String appSignature;

    public ApptentiveConfiguration(String appKey, String appSignature) {
        this.appKey = appKey;
        this.appSignature = appSignature;
    }
}
