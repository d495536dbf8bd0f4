/*
 * Provider of a one-element set that holds the injected EventTarget paired with
 * AdExecutors.defaultExecutor through ExecutorBound.of.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider {
    public final ContextProvider<EventTarget> provider;

    public SingletonSetProvider(WebViewContainer webViewContainer, ContextProvider<EventTarget> provider) {
        this.provider = provider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static SingletonSetProvider create(WebViewContainer webViewContainer, ContextProvider<EventTarget> provider) {
        return new SingletonSetProvider(webViewContainer, provider);
    }

    @Override
    public final Object get() {
        // Collections.singleton returns an immutable set, so consumers cannot add entries to it. A
        // new set is built on every call.
        return (Set) NullChecks.checkNotNull(Collections.singleton(ExecutorBound.of((EventTarget) this.provider.get(), AdExecutors.defaultExecutor)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
