// Stand-in for Firebase ML's R8-renamed copy of protobuf's MessageLite (com.google.android.gms.internal.firebase_ml.bb),
// which no served artifact holds; members its callers use.
package com.google.android.gms.internal.firebase_ml;

import unnamed.MessageValue;

public interface bb extends MessageValue {
    /** The message serialized (toByteString). */
    oa n0();

    /** The size of the message's serialized form (getSerializedSize). */
    int j0();
}
