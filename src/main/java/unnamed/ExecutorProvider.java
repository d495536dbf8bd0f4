/*
 * Factory that, on every get, takes a source value and an Executor from two providers and wraps
 * them together in a new ExecutorBound. The result passes through a non-null check whose message
 * is Dagger's wording for @Provides methods.
 */
package unnamed;

import com.google.android.gms.internal.ads.wb;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ValueFactory {
    public final ContextProvider<wb> sourceProvider;
    public final ContextProvider<Executor> executorProvider;

    public ExecutorProvider(
            final ContextProvider<wb> sourceProvider,
            final ContextProvider<Executor> executorProvider
    ) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        final wb source = sourceProvider.get();
        final Executor executor = executorProvider.get();

        return NullChecks.checkNotNull(new ExecutorBound<>(source, executor), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static ExecutorProvider create(
            final ContextProvider<wb> sourceProvider,
            final ContextProvider<Executor> executorProvider
    ) {
        return new ExecutorProvider(sourceProvider, executorProvider);
    }
}
