// Stand-in for Google Mobile Ads' R8-renamed copy of Guava's Futures.FutureCombiner, which bk.j and bk.p hand out and no file names: a runs the callable on the executor once every future has succeeded, and otherwise fails with the error of the first (in order) that failed.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FutureHolder;

public final class FutureCombiner {
    private final List<FutureHolder<?>> futures;

    FutureCombiner(List<FutureHolder<?>> futures) {
        this.futures = futures;
    }

    /**
     * Fails only after every future finishes; Guava fails as soon as one input fails.
     */
    public <C> FutureHolder<C> a(Callable<C> combiner, Executor executor) {
        d8<C> output = new d8<>();
        Runnable combine = () -> {
            try {
                for (FutureHolder<?> future : futures) {
                    future.get();
                }
                output.a(combiner.call());
            } catch (Exception e) {
                output.b(e instanceof ExecutionException ? e.getCause() : e);
            }
        };
        if (futures.isEmpty()) {
            executor.execute(combine);
        }
        AtomicInteger pending = new AtomicInteger(futures.size());
        for (FutureHolder<?> future : futures) {
            future.addListener(() -> {
                if (pending.decrementAndGet() == 0) {
                    combine.run();
                }
            }, executor);
        }
        return output;
    }
}
