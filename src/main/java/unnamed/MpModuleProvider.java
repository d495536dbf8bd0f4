/*
 * On each get(), reads a Context, a zzazn config and an AdsConfig from three providers and builds
 * a new DefaultAdsComponent, returned as ii. Nothing is cached, so every call constructs a fresh
 * instance.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

public final class MpModuleProvider implements Provider {
  public final ContextProvider<Context> contextProvider;
  public final ContextProvider<zzazn> configProvider;
  public final ContextProvider<AdsConfig> extraProvider;

  public MpModuleProvider(ContextProvider<Context> contextProvider, ContextProvider<zzazn> configProvider, ContextProvider<AdsConfig> extraProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    zzazn config = this.configProvider.get();
    AdsConfig extras = this.extraProvider.get();
    // The result is a new object, so the not-null check always receives a non-null value.
    return (com.google.android.gms.internal.ads.ii)NullChecks.checkNotNull(new DefaultAdsComponent(context, config, extras), "Cannot return null from a non-@Nullable @Provides method");
  }
}
