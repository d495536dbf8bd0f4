// Stand-in for Play services measurement's R8-renamed present Optional (com.google.android.gms.internal.measurement.u1,
// Guava's Present), which no served artifact holds.
package com.google.android.gms.internal.measurement;

import unnamed.Optional;

public final class u1<T> extends Optional<T> {
    private final T reference;

    public u1(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }
}
