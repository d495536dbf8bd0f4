// Stand-in for Play services measurement's R8-renamed absent Optional (com.google.android.gms.internal.measurement.t1,
// Guava's Absent), which no served artifact holds.
package com.google.android.gms.internal.measurement;

import unnamed.Optional;

public final class t1 extends Optional<Object> {
    public static final t1 a = new t1();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
