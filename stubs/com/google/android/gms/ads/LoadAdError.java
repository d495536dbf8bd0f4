// Stand-in for Google Mobile Ads' public LoadAdError (added in 19.7; the served 19.0.1 lacks it).
package com.google.android.gms.ads;

/**
 * Lacks the library's getResponseInfo.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
