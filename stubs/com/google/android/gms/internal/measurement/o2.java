// Stand-in for Play services measurement's R8-renamed copy of protobuf's MessageLite
// (com.google.android.gms.internal.measurement.o2), which no served artifact holds; its callers only name the type.
package com.google.android.gms.internal.measurement;

public interface o2 {
}
