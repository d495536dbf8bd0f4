/*
 * Creates a new CacheWriter on every get call, built from the values the context provider and the
 * info provider return at that moment.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

public final class ServiceFactory5 implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<zzazn> infoProvider;

    public ServiceFactory5(ContextProvider<Context> contextProvider, ContextProvider<zzazn> infoProvider) {
        this.contextProvider = contextProvider;
        this.infoProvider = infoProvider;
    }

    @Override
    public final Object get() {
        return new CacheWriter(this.contextProvider.get(), this.infoProvider.get());
    }
}
