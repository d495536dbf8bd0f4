/*
 * Provider that pairs a TaskSource with a Context to build nf objects. It builds one on each get
 * call from its two injected providers, or directly through newInstance.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.nf;

public final class ContextProviderFactory implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<TaskSource> mdProvider;

    /**
     * The TaskSource provider comes first in the parameter list, as in create, even though the
     * Context provider field is declared first.
     */
    public ContextProviderFactory(ContextProvider<TaskSource> mdProvider, ContextProvider<Context> contextProvider) {
        this.mdProvider = mdProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds the same kind of object as get, but from values already in hand, without touching any
     * provider.
     */
    public static nf newInstance(TaskSource taskSource, Context context) {
        return new nf(taskSource, context);
    }

    public static ContextProviderFactory create(ContextProvider<TaskSource> mdProvider, ContextProvider<Context> contextProvider) {
        return new ContextProviderFactory(mdProvider, contextProvider);
    }

    @Override
    public final Object get() {
        TaskSource taskSource = this.mdProvider.get();
        Context context = this.contextProvider.get();
        return new nf(taskSource, context);
    }
}
