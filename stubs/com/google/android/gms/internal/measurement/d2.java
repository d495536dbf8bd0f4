// Stand-in for Play services measurement's R8-renamed copy of protobuf's ByteString
// (com.google.android.gms.internal.measurement.d2), which no served artifact holds; members its callers use.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

/** An immutable sequence of bytes. */
public abstract class d2 {
    /** The number of bytes (ByteString.size). */
    public abstract int g();

    /** The byte at index (ByteString.byteAt). */
    public abstract byte f(int index);

    /** The bytes decoded in the given charset (ByteString.toString(Charset)). */
    public abstract String u(Charset charset);

    /** Whether the bytes are valid UTF-8 (ByteString.isValidUtf8). */
    public abstract boolean q();
}
