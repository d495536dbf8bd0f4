/*
 * Provider that builds a new TimedSignalsProvider on each get call. It takes a SignalSource, a
 * ScheduledExecutorService and a Context, read from its three providers in that order.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Provider {
    public final ContextProvider<ScheduledExecutorService> executorProvider;
    public final ContextProvider<SignalSource> rProvider;
    public final ContextProvider<Context> contextProvider;

    /**
     * Parameter order differs from field order, with rProvider first, then executorProvider and
     * contextProvider, and callers must follow it.
     */
    public SchedulerFactory(ContextProvider<SignalSource> rProvider, ContextProvider<ScheduledExecutorService> executorProvider, ContextProvider<Context> contextProvider) {
        this.rProvider = rProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached; every call reads all three providers again.
        SignalSource runtimeConfig = this.rProvider.get();
        ScheduledExecutorService scheduledExecutorService = this.executorProvider.get();
        Context context = this.contextProvider.get();
        return new TimedSignalsProvider(runtimeConfig, scheduledExecutorService, context);
    }
}
