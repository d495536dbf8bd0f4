// Stand-in for Firebase ML's R8-renamed copy of protobuf's ByteString (com.google.android.gms.internal.firebase_ml.oa),
// which no served artifact holds; members its callers use.
package com.google.android.gms.internal.firebase_ml;

/** An immutable sequence of bytes. */
public abstract class oa {
    /** The empty byte string (ByteString.EMPTY). */
    public static final oa b = new oa() {
        @Override
        public int size() {
            return 0;
        }
    };

    public abstract int size();
}
