// Stand-in for Firebase ML's R8-renamed copy of protobuf's WireFormat.JavaType
// (com.google.android.gms.internal.firebase_ml.h), which no served artifact holds; the Java types in protobuf's order.
package com.google.android.gms.internal.firebase_ml;

public enum h {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
