/*
 * Provider that builds a request sender from a context, a signal collector and signal settings,
 * each held as its own provider.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class CustomAdFactory implements Provider {
	public final ContextProvider<Context> contextProvider;
	public final ContextProvider<SignalCollector> collectorProvider;
	public final ContextProvider<SignalSettings> settingsProvider;

	public CustomAdFactory(ContextProvider<Context> contextProvider, ContextProvider<SignalCollector> collectorProvider, ContextProvider<SignalSettings> settingsProvider) {
		this.contextProvider = contextProvider;
		this.collectorProvider = collectorProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object get() {
		// Each call asks all three providers again and passes their values to
		// RequestSenderModule.provideRequestSender, then runs the result through
		// NullChecks.checkNotNull with a message saying null is not allowed here.
		return NullChecks.checkNotNull(RequestSenderModule.provideRequestSender(contextProvider.get(), collectorProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
