// Stand-in for Play services vision's R8-renamed copy of protobuf's MessageLite
// (com.google.android.gms.internal.vision.d1), which no served artifact holds; its callers only name the type.
package com.google.android.gms.internal.vision;

public interface d1 {
}
