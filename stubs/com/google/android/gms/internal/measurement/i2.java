// Stand-in for Play services measurement's R8-renamed copy of protobuf's FieldSet
// (com.google.android.gms.internal.measurement.i2), which no served artifact holds; its callers only name the type.
package com.google.android.gms.internal.measurement;

/**
 * No members here; protobuf's FieldSet holds extension fields and their values.
 */
public final class i2<T> {
}
