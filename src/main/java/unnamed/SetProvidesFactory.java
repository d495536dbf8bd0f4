/*
 * Provider that asks ListenerModule for its set of executor-bound ad listeners, built from the
 * ListenerSource its context provider supplies. The result goes through NullChecks.checkNotNull
 * before it is returned.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class SetProvidesFactory implements Provider {
  public final ListenerModule module;
  public final ContextProvider<ListenerSource> provider;

  public SetProvidesFactory(ListenerModule module, ContextProvider<ListenerSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object get() {
    Set<ExecutorBound<AdEventListener>> result = module.provideListeners(provider.get());
    return (Set<ExecutorBound<AdEventListener>>) NullChecks.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static SetProvidesFactory create(ListenerModule module, ContextProvider<ListenerSource> provider) {
    return new SetProvidesFactory(module, provider);
  }
}
