package unnamed;

/**
 * A flag that a GservicesFlagConfig defines: its name, its default value and the parser of its value.
 */
public class GservicesFlag<T> {
    public final GservicesFlagConfig config;
    public final String name;
    public final T defaultValue;
    public final com.google.android.gms.internal.clearcut.b<T> parser;

    public GservicesFlag(GservicesFlagConfig config, String name, T defaultValue,
            com.google.android.gms.internal.clearcut.b<T> parser) {
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public static <T> GservicesFlag<T> create(GservicesFlagConfig config, String name, T defaultValue,
            com.google.android.gms.internal.clearcut.b<T> parser) {
        return new GservicesFlag<>(config, name, defaultValue, parser);
    }

    public static GservicesFlag<String> createString(GservicesFlagConfig config, String name, String defaultValue) {
        return new GservicesFlag<>(config, name, defaultValue, null);
    }

    public static GservicesFlag<Boolean> createBoolean(GservicesFlagConfig config, String name, boolean defaultValue) {
        return new GservicesFlag<>(config, name, defaultValue, null);
    }
}
