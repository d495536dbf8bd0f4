/*
 * Holds a zzatq config and a ConfigListener together in final fields; both constructors set the
 * same two fields, with no null checks.
 */
package unnamed;

import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.zzatq;

public final class ConfigPair {
    public final zzatq config;
    public final ConfigListener listener;

    public ConfigPair(zzatq config, ConfigListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public ConfigPair(zzatq config, ConfigListener listener, eg ignored) {
        this(config, listener);
    }
}
