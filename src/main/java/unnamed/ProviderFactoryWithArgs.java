package unnamed;

import javax.inject.Provider;

/**
 * Builds a new AdEventForwarder2 on every get(), reading both providers each time.
 */
public final class ProviderFactoryWithArgs
    implements SupplierFactory {
  public final Provider<AdEventSource>
      sourceProvider;

  public final Provider<AdEventScheduler>
      schedulerProvider;

  public ProviderFactoryWithArgs(
      Provider<AdEventSource> sourceProvider,
      Provider<AdEventScheduler> schedulerProvider) {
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

  /**
   * Static counterpart of the constructor; every call returns a new factory.
   */
  public static ProviderFactoryWithArgs createFactory(
      Provider<AdEventSource> sourceProvider,
      Provider<AdEventScheduler> schedulerProvider) {
    return new ProviderFactoryWithArgs(
        sourceProvider,
        schedulerProvider);
  }
}
