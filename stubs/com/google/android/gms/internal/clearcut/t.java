// Stand-in for Play services clearcut's R8-renamed copy of protobuf's MessageLite
// (com.google.android.gms.internal.clearcut.t), which no served artifact holds; members its callers use.
package com.google.android.gms.internal.clearcut;

import unnamed.ProtoMessage;

public interface t extends ProtoMessage {
    /** The size of the message's serialized form (getSerializedSize). */
    int j();

    /** The message serialized (toByteString). */
    g e();
}
