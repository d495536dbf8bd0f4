/*
 * Factory that produces an AdSignalLoader from an ad source, a string and an AdSignalCache, each
 * taken from its provider when get() runs; every call builds a new loader.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.jg;

public final class ProviderFactoryTriple
    implements SupplierFactory {
  public final Provider<jg>
      adSourceProvider;

  public final Provider<String>
      stringProvider;

  public final Provider<AdSignalCache>
      signalCacheProvider;

  public ProviderFactoryTriple(
      Provider<jg> adSourceProvider,
      Provider<String> stringProvider,
      Provider<AdSignalCache> signalCacheProvider) {
    this.adSourceProvider =
        adSourceProvider;
    this.stringProvider =
        stringProvider;
    this.signalCacheProvider =
        signalCacheProvider;
  }

  @Override
  public final Object get() {
    // Providers are read when get() runs, not at construction, so each call can receive different
    // values.
    return new AdSignalLoader(
        adSourceProvider.get(),
        stringProvider.get(),
        signalCacheProvider.get());
  }

  public static ProviderFactoryTriple create(
      Provider<jg> adSourceProvider,
      Provider<String> stringProvider,
      Provider<AdSignalCache> signalCacheProvider) {
    // Static alias for the constructor; it adds no caching or checks.
    return new ProviderFactoryTriple(
        adSourceProvider,
        stringProvider,
        signalCacheProvider);
  }
}
