package unnamed;

import android.os.Bundle;

/**
 * Helpers of the ads code's bundles.
 */
public final class BundleUtils {
    /**
     * The bundle stored under key, or a new empty one when there is none.
     */
    public static Bundle getBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        // The new Bundle is not stored back under key.
        return child == null ? new Bundle() : child;
    }
}
