/*
 * Provider that builds a new ze from three ContextProvider values each time get is called. The
 * static create method and the constructor both take the providers in the order string, task
 * source, dependency. get resolves them in that same order to fill the ze constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class AdsComponentFactory implements Provider {
    public final ContextProvider<TaskSource> taskSourceProvider;
    public final ContextProvider<String> stringProvider;
    public final ContextProvider<com.google.android.gms.internal.ads.tb> dependencyProvider;

    public AdsComponentFactory(ContextProvider<String> contextProvider, ContextProvider<TaskSource> contextProvider2, ContextProvider<com.google.android.gms.internal.ads.tb> contextProvider3) {
        this.stringProvider = contextProvider;
        this.taskSourceProvider = contextProvider2;
        this.dependencyProvider = contextProvider3;
    }

    public static AdsComponentFactory create(ContextProvider<String> contextProvider, ContextProvider<TaskSource> contextProvider2, ContextProvider<com.google.android.gms.internal.ads.tb> contextProvider3) {
        return new AdsComponentFactory(contextProvider, contextProvider2, contextProvider3);
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each call constructs a new ze from whatever the three providers
        // return at that moment.
        return new com.google.android.gms.internal.ads.ze(this.stringProvider.get(), this.taskSourceProvider.get(), this.dependencyProvider.get());
    }
}
