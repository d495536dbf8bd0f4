/*
 * Each get() fetches a Context and a SignalSource from the two providers and builds a new xc from
 * them. Every call therefore returns a fresh instance, and neither value is cached here.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundProvider implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<SignalSource> signalsProvider;

    public ContextBoundProvider(ContextProvider<Context> contextProvider2, ContextProvider<SignalSource> contextProvider3) {
        this.contextProvider = contextProvider2;
        this.signalsProvider = contextProvider3;
    }

    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.xc((Context) this.contextProvider.get(), (SignalSource) this.signalsProvider.get());
    }
}
