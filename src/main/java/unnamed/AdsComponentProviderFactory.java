package unnamed;

import javax.inject.Provider;

import com.google.android.gms.internal.ads.jg;

/**
 * Nothing is cached: every get asks the module again. A null result goes through
 * NullChecks.checkNotNull with the message shown.
 */
public final class AdsComponentProviderFactory implements Provider {
  public final AdsModule module;

  public AdsComponentProviderFactory(AdsModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideAdsComponent(this.module);
  }

  public static AdsComponentProviderFactory create(AdsModule module) {
    return new AdsComponentProviderFactory(module);
  }

  public static jg provideAdsComponent(AdsModule module) {
    return NullChecks.checkNotNull(
            module.provideAdsComponent(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
