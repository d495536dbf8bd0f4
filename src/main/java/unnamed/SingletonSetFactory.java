/*
 * Provides a set that pairs a ConfigListener with an Executor in one ExecutorBound, or an empty
 * set when no JSONObject is available.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SingletonSetFactory implements Provider {
    public final ContextProvider<ConfigListener> configProvider;
    public final ContextProvider<Executor> executorProvider;
    public final ContextProvider<JSONObject> jsonProvider;

    public SingletonSetFactory(ContextProvider<ConfigListener> contextProvider, ContextProvider<Executor> contextProvider2, ContextProvider<JSONObject> contextProvider3) {
        this.configProvider = contextProvider;
        this.executorProvider = contextProvider2;
        this.jsonProvider = contextProvider3;
    }

    /**
     * A static factory that takes the same arguments as the constructor.
     */
    public static SingletonSetFactory create(ContextProvider<ConfigListener> contextProvider, ContextProvider<Executor> contextProvider2, ContextProvider<JSONObject> contextProvider3) {
        return new SingletonSetFactory(contextProvider, contextProvider2, contextProvider3);
    }

    @Override
    public final Object get() {
        // All three providers are read on every call, in this order, even when the JSON turns out
        // to be null. The JSONObject is only tested for null: null gives an empty set, and
        // anything else a one-element set, so its content is never read. Both branches give a
        // non-null set, so checkNotNull passes it through.
        ConfigListener listener = (ConfigListener) this.configProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        JSONObject jSONObject = (JSONObject) this.jsonProvider.get();
        return (Set) NullChecks.checkNotNull(jSONObject == null ? Collections.emptySet() : Collections.singleton(new ExecutorBound<>(listener, executor)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
