// Stand-in for Play services clearcut's R8-renamed copy of protobuf's WireFormat.FieldType
// (com.google.android.gms.internal.clearcut.f0), which no served artifact holds; the field types in protobuf's order.
package com.google.android.gms.internal.clearcut;

public enum f0 {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64
}
