package unnamed;

import java.nio.charset.Charset;

public final class StringUtils {
    /**
     * Null gives null. Otherwise it decodes with TextEncoding.CHARSET, and malformed bytes become
     * replacement characters.
     */
    public static String bytesToString(byte[] bytes) {
        Charset charset = TextEncoding.CHARSET;
        if (bytes == null) {
            return null;
        }
        return new String(bytes, charset);
    }
}
