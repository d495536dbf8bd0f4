// Stand-in for Play services measurement's R8-renamed copy of Guava's Suppliers (internal.measurement.y1), which no
// served artifact holds: a() memoizes a supplier (its first value is kept), b() supplies one instance.
package com.google.android.gms.internal.measurement;

import unnamed.Supplier;

public final class y1 {
    private y1() {
    }

    public static <T> Supplier<T> a(final Supplier<T> delegate) {
        return new Supplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    public static <T> Supplier<T> b(final T instance) {
        return () -> instance;
    }
}
