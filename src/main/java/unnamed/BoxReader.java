package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads the unsigned fields of an mp4 box.
 */
public final class BoxReader {
    public static int toUnsignedInt(byte value) {
        // Example: (byte) 0xF0 gives 240, not -16.
        return value & 0xFF;
    }

    public static int readFlags(ByteBuffer buffer) {
        // Two bytes in the buffer's byte order; the mask gives 0..65535, so 0xFFFF is 65535.
        return buffer.getShort() & 0xFFFF;
    }
}
