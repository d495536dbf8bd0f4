/*
 * Builds a new AdEventForwarder2 from a Clock2 and an AdEventDispatcher on each get(), reading
 * both providers only at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactoryWithArgs
    implements Provider {
  public final Provider<Clock2>
      sourceProvider;

  public final Provider<AdEventDispatcher>
      schedulerProvider;

  public ProviderFactoryWithArgs(
      Provider<Clock2> sourceProvider,
      Provider<AdEventDispatcher> schedulerProvider) {
    this.sourceProvider =
        sourceProvider;
    this.schedulerProvider =
        schedulerProvider;
  }

  @Override
  public final Object get() {
    return new AdEventForwarder2(
        sourceProvider.get(),
        schedulerProvider.get());
  }

  public static ProviderFactoryWithArgs createFactory(
      Provider<Clock2> sourceProvider,
      Provider<AdEventDispatcher> schedulerProvider) {
    // Only calls the constructor, so the providers are stored as given, with no null checks.
    return new ProviderFactoryWithArgs(
        sourceProvider,
        schedulerProvider);
  }
}
