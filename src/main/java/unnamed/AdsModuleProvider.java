/*
 * Binding that builds a new zza from the current Context and AdSettings on every get() call. The
 * module argument is accepted but never stored, so only the two providers decide the result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

public final class AdsModuleProvider implements BindingFactory {
  public final ContextProvider<Context> contextProvider;
  public final ContextProvider<AdSettings> settingsProvider;

  public AdsModuleProvider(AdsInternalModule module, ContextProvider<Context> contextProvider, ContextProvider<AdSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AdsModuleProvider create(AdsInternalModule module, ContextProvider<Context> contextProvider, ContextProvider<AdSettings> settingsProvider) {
    return new AdsModuleProvider(module, contextProvider, settingsProvider);
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    AdSettings settings = this.settingsProvider.get();
    // The value is a freshly constructed object, so it is never null when it reaches the not-null
    // check.
    return (zza)NullChecks.checkNotNull(new zza(context, settings, null), "Cannot return null from a non-@Nullable @Provides method");
  }
}
