// Stand-in for Google Mobile Ads' public AdError (added in 19.7; the served 19.0.1 lacks it).
package com.google.android.gms.ads;

/**
 * Lacks the library's getMessage and getDomain.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error code as the ad listener's onAdFailedToLoad takes it. */
    public int zzdq() {
        return code;
    }
}
