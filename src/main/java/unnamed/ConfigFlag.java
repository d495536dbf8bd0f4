package unnamed;

/**
 * A config flag: its key and default value. With no config service to ask, a() gives the default.
 */
public class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public static ConfigFlag<String> ofString(String key, String defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    /** The flag's value. */
    public T a() {
        return defaultValue;
    }
}
