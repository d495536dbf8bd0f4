/*
 * Provider that builds a new ke from the context, n10, AdUtilsConfig and AdStateTracker providers
 * on every get() call, so nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.n10;

public final class ProviderFactory7
    implements Provider {
  public final Provider<Context>
      contextProvider;

  public final Provider<n10>
      componentProvider;

  public final Provider<AdUtilsConfig>
      configProvider;

  public final Provider<AdStateTracker>
      trackerProvider;

  public ProviderFactory7(
      Provider<Context> contextProvider,
      Provider<n10> componentProvider,
      Provider<AdUtilsConfig> configProvider,
      Provider<AdStateTracker> trackerProvider) {
    this.contextProvider =
        contextProvider;
    this.componentProvider =
        componentProvider;
    this.configProvider =
        configProvider;
    this.trackerProvider =
        trackerProvider;
  }

  @Override
  public final Object get() {
    // The four providers are queried in declaration order on each call, and their values go to ke
    // positionally in that same order.
    return new ke(
        contextProvider.get(),
        componentProvider.get(),
        configProvider.get(),
        trackerProvider.get());
  }
}
