/*
 * Static helpers that call AccessibilityRecord setters only on API levels that provide them, and
 * do nothing on older devices instead of failing on a missing method.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int value) {
        // The scroll maxima on a record exist from API 15; below that the value is dropped
        // silently.
        if (Build.VERSION.SDK_INT >= 15) {
            accessibilityRecord.setMaxScrollX(value);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int value) {
        if (Build.VERSION.SDK_INT >= 15) {
            accessibilityRecord.setMaxScrollY(value);
        }
    }

    public static void setSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
        // The setSource overload that takes a virtual descendant id exists from API 16.
        if (Build.VERSION.SDK_INT >= 16) {
            accessibilityRecord.setSource(view, virtualDescendantId);
        }
    }
}
