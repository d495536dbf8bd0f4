package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

/**
 * Writes the ads code's cached responses, for the SDK version it is given (plain; its callers
 * only create it).
 */
public final class CacheWriter {
    public final Context context;
    public final zzazn versionInfo;

    public CacheWriter(Context context, zzazn versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
