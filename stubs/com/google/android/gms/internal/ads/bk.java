// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.bk: its futures helper (Guava's Futures); h is immediateFuture, k transform, l transformAsync.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import unnamed.FutureHolder;

public final class bk {
    public static <V> FutureHolder<V> h(V value) {
        return ImmediateFutures.of(value);
    }

    /** Guava's transform: the function's result once the input is done, on the executor (an input's failure passes on unwrapped). */
    public static <I, O> FutureHolder<O> k(FutureHolder<I> input, ii<? super I, ? extends O> function, Executor executor) {
        d8<O> output = new d8<>();
        input.addListener(() -> {
            try {
                output.a(function.apply(input.get()));
            } catch (Exception e) {
                output.b(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, executor);
        return output;
    }

    /** Guava's transformAsync: the future the function hands back once the input is done, on the executor. */
    public static <I, O> FutureHolder<O> l(FutureHolder<I> input, unnamed.AsyncTransform<? super I, O> function, Executor executor) {
        d8<O> output = new d8<>();
        input.addListener(() -> {
            try {
                FutureHolder<O> next = function.apply(input.get());
                next.addListener(() -> {
                    try {
                        output.a(next.get());
                    } catch (Exception e) {
                        output.b(e instanceof ExecutionException ? e.getCause() : e);
                    }
                }, executor);
            } catch (Exception e) {
                output.b(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, executor);
        return output;
    }
}
