package unnamed;

import javax.inject.Provider;

/**
 * A Dagger provider of one dependency of the ads components; get() hands out the value.
 */
public interface ContextProvider<T> extends Provider<T> {
}
