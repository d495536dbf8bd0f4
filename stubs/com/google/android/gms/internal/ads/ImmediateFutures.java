// Stand-in for Google Mobile Ads' future already done with its value (Guava's ImmediateFuture under the ads internals' name): of() and bk.h hand one out; a listener runs at once on its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.FutureHolder;

public final class ImmediateFutures<V> implements FutureHolder<V> {
    private final V value;

    private ImmediateFutures(V value) {
        this.value = value;
    }

    public static <V> FutureHolder<V> of(V value) {
        return new ImmediateFutures<>(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}
