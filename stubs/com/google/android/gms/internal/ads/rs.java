// Stand-in for Google Mobile Ads' R8-renamed copy of protobuf's WireFormat.JavaType
// (com.google.android.gms.internal.ads.rs), which no served artifact holds; the Java types in protobuf's order.
package com.google.android.gms.internal.ads;

public enum rs {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
