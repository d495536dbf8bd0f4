/*
 * Provider that creates a new fd object on every get call from a Context, a zzazn, an
 * AdSignalSource and an Executor.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

import java.util.concurrent.Executor;

public final class FdProvider implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<zzazn> zzaznProvider;
    public final ContextProvider<AdSignalSource> adSignalSourceProvider;
    public final ContextProvider<Executor> executorProvider;

    public FdProvider(ContextProvider<Context> contextProvider, ContextProvider<zzazn> zzaznProvider, ContextProvider<AdSignalSource> adSignalSourceProvider, ContextProvider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.zzaznProvider = zzaznProvider;
        this.adSignalSourceProvider = adSignalSourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Each provider is read here, once per call in field order, not in the constructor, so a
        // later call can see values that have changed since the earlier one.
        return new com.google.android.gms.internal.ads.fd(contextProvider.get(), zzaznProvider.get(), adSignalSourceProvider.get(), executorProvider.get());
    }
}
