package unnamed;

import com.google.android.gms.internal.ads.t;

/**
 * A flag of the ads code's config: its key, its default value and the type t it is stored as.
 * With no config service to ask, a() gives the default.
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

    public ConfigFlag(String key, T defaultValue) {
        // Flags made without a type keep type null.
        this(key, defaultValue, null);
    }

    public static ConfigFlag<Boolean> forBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    /**
     * Same as forBoolean; both leave type null.
     */
    public static ConfigFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public static ConfigFlag<String> ofString(String key, String defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    /** The flag's value. */
    public T a() {
        // Always the default: key and type are not read, so changing them does not change the
        // value.
        return defaultValue;
    }
}
