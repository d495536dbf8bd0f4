package unnamed;

import android.util.Log;

/**
 * Error log of the library copies.
 */
public final class Logger {
    private Logger() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
