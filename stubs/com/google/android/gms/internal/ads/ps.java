// Stand-in for Google Mobile Ads' R8-renamed copy of protobuf's FieldType.Collection
// (com.google.android.gms.internal.ads.ps), which no served artifact holds; the kinds in protobuf's order.
package com.google.android.gms.internal.ads;

public enum ps {
    SCALAR, VECTOR, PACKED_VECTOR, MAP
}
