package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

/**
 * What zzr.zzkz() hands out: loads the ads settings for a key (plain: the ads settings service it
 * would ask can't be had, so nothing is loaded).
 */
public final class SettingsInitializer {
    /**
     * Returns at once, leaving settings as it came in.
     */
    public void zza(Context context, zzazn versionInfo, String key, AdSettings settings) {
    }
}
