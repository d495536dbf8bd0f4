/*
 * Reacts to each playback event by optionally pushing ad settings into a shared component, gated
 * by a flag, and then always calls the starter's j(). Ad metadata callbacks are ignored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzazn;

public final class AdInitializer implements EventListener2 {
  public final zzazn adConfig;

  public final AdUtilsConfig adUtilsConfig;

  public final Context context;

  public final zzf utilFetcher;

  public final ac adStarter;

  public AdInitializer(
          Context context, AdUtilsConfig utilsConfig, zzazn adConfig, zzf utilFetcher, ac adStarter) {
    this.context = context;
    this.adUtilsConfig = utilsConfig;
    this.adConfig = adConfig;
    this.utilFetcher = utilFetcher;
    this.adStarter = adStarter;
  }

  @Override
  public final void onPlaybackEvent(zzatq events) {
    // The flag is read on every event, so a change in the registry takes effect on the next event
    // without rebuilding this object.
    if (FlagRegistry.current().read(AdFlags.SETTINGS_INIT_ENABLED).booleanValue()) {
      AdSettings settings = this.utilFetcher.zzyn();
      zzr.zzkz()
              .zza(this.context, this.adConfig, this.adUtilsConfig.configKey, settings);
    }

    adStarter.j();
  }

  @Override
  public final void onAdMetadata(ServerResponse adData) {
    return;
  }
}
