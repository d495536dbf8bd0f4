/*
 * Static checks on arguments, state, nulls and indexes that throw IllegalArgumentException,
 * IllegalStateException, NullPointerException or IndexOutOfBoundsException. The message variants
 * use String.valueOf(message), so a null message becomes "null".
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class Preconditions {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static <T> T checkNotNull(T ref) {
        return Objects.requireNonNull(ref);
    }

    public static <T> T checkNotNull(T ref, Object message) {
        return Objects.requireNonNull(ref, String.valueOf(message));
    }

    /**
     * b is a plain alias for checkNotNull with a message.
     */
    public static <T> T b(T ref, Object message) {
        return checkNotNull(ref, message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateMessage(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static int checkElementIndex(int index, int desc, int size) {
        // Valid indexes run from 0 to size - 1; for example, index 3 with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

}
