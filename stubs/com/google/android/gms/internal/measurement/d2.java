// Stand-in for Play services measurement's R8-renamed copy of protobuf's ByteString
// (com.google.android.gms.internal.measurement.d2), which no served artifact holds; members its callers use.
package com.google.android.gms.internal.measurement;

/** An immutable sequence of bytes. */
public abstract class d2 {
    /** The number of bytes (ByteString.size). */
    public abstract int g();

    /** The byte at index (ByteString.byteAt). */
    public abstract byte f(int index);
}
