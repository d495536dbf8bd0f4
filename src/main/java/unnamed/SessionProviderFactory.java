package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExecutorBound on AdExecutors.DEFAULT on every get(), so callers get separate
 * instances. The module argument is unused.
 */
public final class SessionProviderFactory implements Factory {
  public final Provider<SessionStore> sessionStoreProvider;

  public SessionProviderFactory(SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    SessionStore sessionStore = sessionStoreProvider.get();
    // The check cannot fail here, since a constructor result is never null.
    return (ExecutorBound) Preconditions.checkNotNull(new ExecutorBound<>(sessionStore, AdExecutors.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");
  }
}
