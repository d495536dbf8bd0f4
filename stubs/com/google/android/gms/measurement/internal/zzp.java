// Stand-in for Play services measurement's R8-renamed AppMetadata (com.google.android.gms.measurement.internal.zzp),
// which no served artifact holds; its callers only hand it on.
package com.google.android.gms.measurement.internal;

public final class zzp {
}
