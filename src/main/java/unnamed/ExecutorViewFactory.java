/*
 * Provider that assembles a vc object from six dependencies, each held in its own ContextProvider.
 * Nothing is fetched at construction. Each get call queries all six providers in the order of the
 * constructor's parameters and passes the results straight to a new vc, so every call returns a
 * separate instance.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzad;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.rb;

import java.util.concurrent.Executor;

public final class ExecutorViewFactory implements Provider {

    public final ContextProvider<AdComponentConfig> adComponentConfigProvider;


    public final ContextProvider<Context> contextProvider;


    public final ContextProvider<Executor> executorProvider;


    public final ContextProvider<rb> rbProvider;


    public final ContextProvider<AdTaskRunner> adTaskRunnerProvider;


    /**
     * Gives the ii typed on jg and zzad that vc takes as its last argument.
     */
    public final ContextProvider<com.google.android.gms.internal.ads.ii<jg, zzad>> iiProvider;

    /**
     * Only stores the providers; none is queried here, so a value that is not ready yet causes no
     * failure until get is called.
     */
    public ExecutorViewFactory(ContextProvider<AdComponentConfig> adComponentConfigProvider, ContextProvider<Context> contextProvider, ContextProvider<Executor> executorProvider, ContextProvider<rb> rbProvider, ContextProvider<AdTaskRunner> adTaskRunnerProvider, ContextProvider<com.google.android.gms.internal.ads.ii<jg, zzad>> iiProvider) {
        this.adComponentConfigProvider = adComponentConfigProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.rbProvider = rbProvider;
        this.adTaskRunnerProvider = adTaskRunnerProvider;
        this.iiProvider = iiProvider;
    }

    @Override
    public Object get() {
        return new com.google.android.gms.internal.ads.vc(adComponentConfigProvider.get(), contextProvider.get(), executorProvider.get(), rbProvider.get(), adTaskRunnerProvider.get(), iiProvider.get());
    }
}
