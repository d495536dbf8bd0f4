// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.bk: its futures helper (Guava's Futures); h is immediateFuture, k transform, l transformAsync.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.FutureHolder;

public final class bk {
    /** Guava's immediateFailedFuture. */
    public static <V> FutureHolder<V> a(Throwable error) {
        d8<V> output = new d8<>();
        output.b(error);
        return output;
    }

    /** Guava's withTimeout: the input's outcome, or a TimeoutException (cancelling the input) once the time is up. */
    public static <V> FutureHolder<V> f(FutureHolder<V> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        d8<V> output = new d8<>();
        input.addListener(() -> {
            try {
                output.a(input.get());
            } catch (Exception e) {
                output.b(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, Runnable::run);
        // Cancelling the result does not cancel the input here, unlike Guava's withTimeout.
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (output.completeExceptionally(new TimeoutException("Timed out after " + timeout + " " + unit))) {
                input.cancel(true);
            }
        }, timeout, unit);
        output.whenComplete((value, error) -> timer.cancel(false));
        return output;
    }

    public static <V> FutureHolder<V> h(V value) {
        return ImmediateFutures.of(value);
    }

    /** Guava's whenAllSucceed. */
    public static FutureCombiner j(FutureHolder<?>... futures) {
        return new FutureCombiner(Arrays.asList(futures));
    }

    /** Guava's transform: the function's result once the input is done, on the executor (an input's failure passes on unwrapped). */
    public static <I, O> FutureHolder<O> k(FutureHolder<I> input, ii<? super I, ? extends O> function, Executor executor) {
        d8<O> output = new d8<>();
        // Cancelling the result leaves the input running in this stub; Guava's transform cancels
        // the input too.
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

    /** Guava's whenAllSucceed, of a list. */
    public static FutureCombiner p(Iterable<? extends FutureHolder<?>> futures) {
        List<FutureHolder<?>> list = new ArrayList<>();
        futures.forEach(list::add);
        return new FutureCombiner(list);
    }
}
