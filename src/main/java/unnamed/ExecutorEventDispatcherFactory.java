/*
 * A Provider that, on each get(), pulls a CachingRequest and an Executor from its two
 * ContextProviders and builds a new ExecutorEventDispatcher from them.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/** Creates instances of {@link ExecutorEventDispatcher}. */
public final class ExecutorEventDispatcherFactory implements Provider {
	public final ContextProvider<CachingRequest> serviceProvider;
	public final ContextProvider<Executor> executorProvider;

	public ExecutorEventDispatcherFactory(
		ContextProvider<CachingRequest> serviceProvider, ContextProvider<Executor> executorProvider) {
		this.serviceProvider = serviceProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		// Both providers are queried anew on every call, so this factory caches nothing between
		// calls.
		final CachingRequest serviceSupplier = serviceProvider.get();
		final Executor executor = executorProvider.get();
		return new ExecutorEventDispatcher(serviceSupplier, executor);
	}
}
