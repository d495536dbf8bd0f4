/*
 * Dagger-style provider that builds a new BackgroundTask on each get call from five injected
 * providers. Every dependency is read from its provider at get time, not at construction.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.gms.common.util.Clock;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundTaskFactory implements Provider
{
    public final ContextProvider<Clock> clock;
    public final ContextProvider<Context> context;
    public final ContextProvider<Integer> count;
    public final ContextProvider<Executor> executor;
    public final ContextProvider<ScheduledExecutorService> scheduledExecutor;
    
    public BackgroundTaskFactory(final ContextProvider<Clock> clock, final ContextProvider<Context> context, final ContextProvider<ScheduledExecutorService> scheduledExecutor, final ContextProvider<Executor> executor, final ContextProvider<Integer> count) {
        this.clock = clock;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.count = count;
    }
    
    @Override
    public final Object get() {
        // The Integer from count is unboxed with intValue, so a null from that provider throws
        // NullPointerException here.
        return new BackgroundTask(this.clock.get(), this.context.get(), this.scheduledExecutor.get(), this.executor.get(), this.count.get().intValue());
    }
}
