package unnamed;

import android.util.Log;

/**
 * The measurement service's log: a message with one value, at the level asked for.
 */
public final class AppLogger {
    private final Level error = new Level(Log.ERROR);

    public final Level error() {
        return error;
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public final void log(String message, Object value) {
            // Tagged "FA"; the line reads "message: value", e.g. "Failed: 3". Only the error level
            // is built.
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
