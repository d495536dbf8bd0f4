/*
 * Provider that, on each get, builds a new DependencyBundle from whatever the two context
 * providers currently return.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyFactory implements Provider {
  public final ContextProvider<PrimaryDependency> primaryProvider;
  public final ContextProvider<SecondaryDependency> secondaryProvider;

  public DependencyFactory(final ContextProvider<PrimaryDependency> primaryProvider,
      final ContextProvider<SecondaryDependency> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }
  
  @Override
  public final Object get() {
    // The primary provider is queried before the secondary one, and no bundle is cached between
    // calls.
    return new DependencyBundle(primaryProvider.get(), secondaryProvider.get());
  }
}
