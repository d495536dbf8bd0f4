/*
 * Gathers one future from each task provider and combines them into a single FutureHolder.
 * collectFutures asks every provider in the set for its future. When the signalRuntimeLogging flag
 * is on, it attaches a SignalRuntimeLogger to each future on the callback executor. The full list
 * is then passed to bk.p, with a CollectCallback that gets the same list and the input, run on
 * this instance's executor.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzr;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Collects the futures of all task providers and combines them into one result.
 */
public final class FutureCollector<T> {

    public final Executor executor;
    public final Set<TaskProvider<? extends JsonContributor<T>>> providers;

    public FutureCollector(
        Executor executor,
        Set<TaskProvider<? extends JsonContributor<T>>> providers
    ) {
        this.executor = executor;
        this.providers = providers;
    }

    public final FutureHolder<T> collectFutures(T input) {
        // The list is presized to the number of providers, because each provider adds exactly one
        // future.
        List<FutureHolder<? extends JsonContributor<T>>> taskProviders =
            new ArrayList<>(providers.size());
        for (TaskProvider<? extends JsonContributor<T>> provider : providers) {
            FutureHolder<? extends JsonContributor<T>> futureHolder = provider.get();
            if (AdsFeatureFlags.signalRuntimeLogging.get()) {
                // The start time is read before the listener is attached, so the logger measures
                // from the moment the future was requested.
                long startTime = zzr.zzky().a();
                futureHolder.addListener(
                    new SignalRuntimeLogger(provider, startTime),
                    AdExecutors.callbackExecutor
                );
            }
            taskProviders.add(futureHolder);
        }
        // CollectCallback receives the same list in provider iteration order, together with the
        // input, so it can read each future's result.
        return com.google.android.gms.internal.ads.bk.p(taskProviders)
            .a(new CollectCallback(taskProviders, input), executor);
    }
}
