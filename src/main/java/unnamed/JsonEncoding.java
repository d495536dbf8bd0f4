package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset JSON is read in when none is given.
 */
public final class JsonEncoding {
    /**
     * UTF-8 is the encoding that JSON exchanged between systems must use.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
