// Stand-in for Firebase ML's R8-renamed copy of protobuf's MessageLite (com.google.android.gms.internal.firebase_ml.bb),
// which no served artifact holds; its callers only name the type.
package com.google.android.gms.internal.firebase_ml;

public interface bb {
}
