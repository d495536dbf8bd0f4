// Stand-in for Play services vision's R8-renamed copy of protobuf's WireFormat.JavaType
// (com.google.android.gms.internal.vision.x1), which no served artifact holds; the Java types in protobuf's order.
package com.google.android.gms.internal.vision;

public enum x1 {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
