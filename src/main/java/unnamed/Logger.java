/*
 * Writes through android.util.Log at debug, warn and error levels. Every method except the
 * three-argument logError uses the fixed tag; zzex matches warn, and zzc, logError and
 * logRemoteError match error with a throwable, so they differ only in name.
 */
package unnamed;

import android.util.Log;

/**
 * The ads code's log: each level writes to android.util.Log under the tag "Ads".
 */
public final class Logger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void zzex(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void zzc(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /**
     * The caller's tag replaces the fixed one; the level stays error.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logRemoteError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
