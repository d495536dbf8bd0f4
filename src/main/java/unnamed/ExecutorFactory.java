/*
 * Builds a new instance of the ads class we on every get() call, passing the current Executor and
 * then the dc value from the two stored providers. Nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Provider {
    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.we(executorProvider.get(), dcProvider.get());
    }

    public ExecutorFactory(ContextProvider<Executor> executorProvider, ContextProvider<com.google.android.gms.internal.ads.dc> dcProvider) {
        super();
        this.executorProvider = executorProvider;
        this.dcProvider = dcProvider;
    }

    public final ContextProvider<Executor> executorProvider;
    public final ContextProvider<com.google.android.gms.internal.ads.dc> dcProvider;
}
