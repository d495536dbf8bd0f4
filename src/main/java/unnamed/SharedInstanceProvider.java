/*
 * Holds one ProviderFactory3 created when the class loads, and returns that same object on every
 * call.
 */
package unnamed;

public final class SharedInstanceProvider {
	public static final ProviderFactory3 instance = new ProviderFactory3();

	public static ProviderFactory3 getInstance() {
		return instance;
	}
}
