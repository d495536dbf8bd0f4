// Stand-in for Play services measurement's R8-renamed copy of protobuf's Schema
// (com.google.android.gms.internal.measurement.r2), which no served artifact holds; its callers only name the type.
package com.google.android.gms.internal.measurement;

public interface r2<T> {
}
