package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringUtils {
    /**
     * Null gives null. Otherwise it decodes as UTF-8, and malformed bytes become
     * replacement characters.
     */
    public static String bytesToString(byte[] bytes) {
        Charset charset = StandardCharsets.UTF_8;
        if (bytes == null) {
            return null;
        }
        return new String(bytes, charset);
    }
}
