// Stand-in for Play services clearcut's R8-renamed copy of protobuf's ByteString
// (com.google.android.gms.internal.clearcut.g), which no served artifact holds: an immutable run of bytes.
package com.google.android.gms.internal.clearcut;

import java.util.Arrays;

public class g {
    /** The empty byte string (ByteString.EMPTY). */
    public static final g b = new g(new byte[0]);

    private final byte[] bytes;

    public g(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The byte at index (ByteString.byteAt). */
    public byte t(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && Arrays.equals(bytes, ((g) other).bytes);
    }

    @Override
    public int hashCode() {
        // Protobuf seeds this hash with the size, not 1.
        return Arrays.hashCode(bytes);
    }
}
