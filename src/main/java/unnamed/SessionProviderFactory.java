package unnamed;

/**
 * Builds a new wrapper on every get() with the default values, so callers get separate instances.
 * The module argument is unused.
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
    return (SessionWrapper) Preconditions.checkNotNull(new SessionWrapper<>(sessionStore, SessionDefaults.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");
  }
}
