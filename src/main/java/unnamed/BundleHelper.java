package unnamed;

import android.os.Bundle;

/**
 * Bundle helpers of the signal writers: a value is put only when its condition holds.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            // When condition is false, any value already under key is left untouched.
            bundle.putString(key, value);
        }
    }

    public static void putIntIf(Bundle bundle, String key, int value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    /** The nested bundle under key, or a new empty one when there is none. */
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        // The new Bundle is not stored under key; put it back to keep what is written into it.
        return nested != null ? nested : new Bundle();
    }
}
