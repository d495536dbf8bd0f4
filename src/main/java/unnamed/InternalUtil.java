package unnamed;

/**
 * Protobuf's Internal helpers that map fields use.
 */
public final class InternalUtil {
    /** The hash of bytes that protobuf uses for byte strings (1 for an empty array). */
    public static int hashBytes(byte[] bytes) {
        int hash = bytes.length;
        for (byte b : bytes) {
            hash = hash * 31 + b;
        }
        // Arithmetic wraps on overflow. Example: bytes {1, 2} give (2*31+1)*31+2 = 1955; an empty
        // array gives 0, returned as 1.
        return hash == 0 ? 1 : hash;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
