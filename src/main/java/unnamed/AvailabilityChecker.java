package unnamed;

import android.content.Context;

/**
 * Tells whether Play services of at least the given version is available: 0 when it is, else the reason code.
 */
public interface AvailabilityChecker {
    /**
     * Callers must compare the result with 0; every other value is a reason code.
     */
    int checkAvailability(Context context, int minApkVersion);
}
