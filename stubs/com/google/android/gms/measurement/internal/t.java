// Stand-in for Play services measurement's R8-renamed component base (com.google.android.gms.measurement.internal.t),
// which no served artifact holds: a part of the measurement runtime, holding that runtime.
package com.google.android.gms.measurement.internal;

public abstract class t {
    public final m a_4;

    public t(m runtime) {
        this.a_4 = runtime;
    }
}
