// Stand-in for play-services-ads' R8-renamed internal com.google.android.gms.internal.ads.cs (the ads copy of
// protobuf's ByteString), which no served artifact holds: an immutable sequence of bytes.
package com.google.android.gms.internal.ads;

public abstract class cs {
    public abstract int size();

    /** Whether the string's tree is balanced for its length (isBalanced). */
    public abstract boolean E();
}
