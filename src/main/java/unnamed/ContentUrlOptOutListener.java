/*
 * Reads the content_url_opted_out parameter and passes it to util.zzap as a boolean. A missing
 * key, or any text other than "true" in any case, gives false.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzf;

import java.util.Map;

public final class ContentUrlOptOutListener implements ParamsHandler {
    public zzf util;

    public ContentUrlOptOutListener(zzf util) {
        this.util = util;
    }

    @Override
    public final void handle(Map<String, String> map) {
        this.util.zzap(Boolean.parseBoolean(map.get("content_url_opted_out")));
    }
}
