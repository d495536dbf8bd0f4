/*
 * Provider whose get and static provideAdsComponent share one path: ask the module for its ads
 * component and pass it through NullChecks.checkNotNull with a message naming a non-@Nullable
 * @Provides method.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.jg;

public final class AdsComponentProviderFactory implements Provider {
  public final AdsComponentModule module;

  public AdsComponentProviderFactory(AdsComponentModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideAdsComponent(this.module);
  }

  public static AdsComponentProviderFactory create(AdsComponentModule module) {
    return new AdsComponentProviderFactory(module);
  }

  public static jg provideAdsComponent(AdsComponentModule module) {
    return NullChecks.checkNotNull(
            module.provideAdsComponent(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
