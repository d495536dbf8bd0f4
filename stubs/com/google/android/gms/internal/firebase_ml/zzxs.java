// Stand-in for Firebase ML's R8-renamed copy of protobuf's InvalidProtocolBufferException
// (com.google.android.gms.internal.firebase_ml.zzxs), which no served artifact holds.
package com.google.android.gms.internal.firebase_ml;

import java.io.IOException;

public class zzxs extends IOException {
    public zzxs(String message) {
        super(message);
    }
}
