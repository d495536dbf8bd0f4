/*
 * Typed settings lookup by string key, each getter taking a default value.
 */
package unnamed;

public interface SettingsReader {
    Boolean getBoolean(String key, boolean defaultValue);

    Double getDouble(String key, double defaultValue);

    Long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);
}
