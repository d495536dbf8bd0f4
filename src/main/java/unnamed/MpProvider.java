/*
 * Delegates get() to the module's provide(), passes the result through a not-null check carrying
 * an error message, and returns it cast to mg.
 */
package unnamed;

import javax.inject.Provider;

public final class MpProvider implements Provider {
  public final AdsComponentModule module;

  public MpProvider(AdsComponentModule module) {
    this.module = module;
  }

  public static MpProvider create(AdsComponentModule module) {
    return new MpProvider(module);
  }

  @Override
  public final Object get() {
    return (com.google.android.gms.internal.ads.mg)NullChecks.checkNotNull(this.module.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
