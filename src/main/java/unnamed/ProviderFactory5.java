/*
 * Provider that builds a new AdResponseFlags from the provider's jg on each get call, with no
 * caching.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.jg;

public final class ProviderFactory5 implements Provider {
	public final ContextProvider<jg> provider;

	public ProviderFactory5(ContextProvider<jg> provider) {
		this.provider = provider;
	}

	public final Object get() {
		return new AdResponseFlags(this.provider.get());
	}
}
