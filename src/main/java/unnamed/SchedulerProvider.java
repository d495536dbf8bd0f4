/*
 * Supplies a new Scheduler on every get() call, built from an Executor and a Job taken from the
 * two stored ContextProviders.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Provider {
    public final ContextProvider<Job> jobProvider;

    public final ContextProvider<Executor> executorProvider;

    public SchedulerProvider(ContextProvider<Executor> executorProvider, ContextProvider<Job> jobProvider) {
        this.executorProvider = executorProvider;
        this.jobProvider = jobProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on each call, the executor first, so nothing is cached
        // between calls.
        Executor executor = executorProvider.get();
        Job job = jobProvider.get();
        return new Scheduler(executor, job);
    }
}
