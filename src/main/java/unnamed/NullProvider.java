/*
 * The constructor takes a ProviderModule but never stores it, and get() has no state to consult.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Always supplies null.
 */

public final class NullProvider implements Provider {

	public NullProvider(ProviderModule module){
	}

	@Override
	public final Object get() {
		return null;
	}
	
}
