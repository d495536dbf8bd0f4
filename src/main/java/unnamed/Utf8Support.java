package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 helpers of measurement's protobuf copy (protobuf's Internal): the charset, decoding and
 * the validity check.
 */
public final class Utf8Support {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Utf8Support() {
    }

    public static String decodeUtf8(byte[] bytes) {
        // Malformed bytes become replacement characters here; use isValidUtf8 to tell them apart.
        return new String(bytes, UTF_8);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        try {
            // A fresh decoder reports malformed input instead of replacing it, so any bad sequence
            // returns false; an empty array is valid.
            UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
