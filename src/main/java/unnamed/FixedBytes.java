/*
 * Byte holder whose base class receives a copy of the first 25 bytes, while getBytes returns the
 * full array as passed in.
 */
package unnamed;

import java.util.Arrays;

public final class FixedBytes extends ByteStringBase {
    public final byte[] keyBytes;

    public FixedBytes(byte[] keyBytes) {
        super(Arrays.copyOfRange(keyBytes, 0, 25));
        this.keyBytes = keyBytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.keyBytes;
    }
}
