package unnamed;

/**
 * The null checks of the generated ads providers: each returns the value, or throws
 * NullPointerException with the message when it is null.
 */
public final class NullChecks {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * requireNonNull and b behave exactly like checkNotNull.
     */
    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T b(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkValueNotNull(Object value, String name) {
        // The name is prefixed to the message: "id" gives "id must not be null".
        checkNotNull(value, name + " must not be null");
    }
}
