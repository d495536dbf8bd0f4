// Stand-in for Play services vision's R8-renamed copy of protobuf's ByteString
// (com.google.android.gms.internal.vision.p0), which no served artifact holds; members its callers use.
package com.google.android.gms.internal.vision;

/** An immutable sequence of bytes. */
public abstract class p0 {
    /** The number of bytes (ByteString.size). */
    public abstract int f();

    /** The byte at index (ByteString.byteAt). */
    public abstract byte t(int index);
}
