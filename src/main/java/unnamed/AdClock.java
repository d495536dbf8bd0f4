package unnamed;

/**
 * The ads code's clock: the wall-clock time, under its name and under the R8-renamed a() some
 * copies call.
 */
public class AdClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long a() {
        return currentTimeMillis();
    }

    /** The time since boot, in milliseconds. */
    public static long elapsedTime() {
        // Unlike currentTimeMillis, this is not moved by wall-clock changes, so use it for
        // durations.
        return android.os.SystemClock.elapsedRealtime();
    }
}
