package unnamed;

import android.content.Context;

import java.util.Map;

import com.google.android.gms.internal.ads.zzazn;

/**
 * Writes the ads code's cached responses, for the SDK version it is given (plain; its callers
 * create it and hand it a request's headers to write, which it leaves as they are).
 */
public final class CacheWriter {
    public final Context context;
    public final zzazn versionInfo;

    /**
     * The context and versionInfo are kept as given.
     */
    public CacheWriter(Context context, zzazn versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public void write(Map<String, String> headers) {
    }
}
