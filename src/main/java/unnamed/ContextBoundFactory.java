/*
 * Provider that builds a new SdkEnvInjector on every get call, taking the Context from the wrapped
 * provider each time instead of caching it.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundFactory implements Provider {
    public final ContextProvider<Context> contextProvider;

    public ContextBoundFactory(ContextProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new SdkEnvInjector(context);
    }
}
