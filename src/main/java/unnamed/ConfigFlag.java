package unnamed;

import com.google.android.gms.internal.ads.t;

/**
 * A flag of the ads code's config: its key, its default value and the type t it is stored as.
 */
public class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;
    public final t type;

    public ConfigFlag(String key, T defaultValue, t type) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public static ConfigFlag<Boolean> forBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue, t.a);
    }
}
