// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.a1),
// which no served artifact holds; its callers only name the type.
package com.google.android.gms.internal.measurement;

public final class a1 {
}
