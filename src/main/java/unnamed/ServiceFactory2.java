/*
 * Value source that builds a new ce on every get call. Each call reads the context, executor and
 * client providers in that order, and nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements ValueSource {

    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<Executor> executorProvider;
    public final ContextProvider<ServiceClient> clientProvider;

    public ServiceFactory2(ContextProvider<Context> contextProvider, ContextProvider<Executor> executorProvider, ContextProvider<ServiceClient> clientProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.ce(this.contextProvider.get(), this.executorProvider.get(), this.clientProvider.get());
    }
}
