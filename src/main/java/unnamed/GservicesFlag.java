package unnamed;

import android.content.SharedPreferences;

/**
 * A flag that a GservicesFlagConfig defines (phenotype's PhenotypeFlag): its name and default value;
 * each kind reads its value from the phenotype preferences and parses it from Gservices text.
 */
public abstract class GservicesFlag<T> {
    public final GservicesFlagConfig config;
    public final String name;
    public final T defaultValue;

    /**
     * The fourth argument is ignored; every factory here passes null.
     */
    public GservicesFlag(GservicesFlagConfig config, String name, T defaultValue, Object unused) {
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value stored under name in preferences, or null when there is none. */
    public abstract Object readValue(SharedPreferences preferences);

    /** The value text parses to, or null when it is not one. */
    public abstract Object parseValue(String text);

    /**
     * A stored string goes through the same parser as Gservices text; a missing key gives null.
     */
    public static <T> GservicesFlag<T> create(GservicesFlagConfig config, String name, T defaultValue,
            com.google.android.gms.internal.clearcut.b<T> parser) {
        return new GservicesFlag<T>(config, name, defaultValue, null) {
            @Override
            public Object readValue(SharedPreferences preferences) {
                String text = preferences.getString(name, null);
                return text == null ? null : parseValue(text);
            }

            @Override
            public Object parseValue(String text) {
                return parser.a(text);
            }
        };
    }

    public static GservicesFlag<String> createString(GservicesFlagConfig config, String name, String defaultValue) {
        return new StringFlag(config, name, defaultValue);
    }

    public static GservicesFlag<Boolean> createBoolean(GservicesFlagConfig config, String name, boolean defaultValue) {
        return new GservicesFlag<Boolean>(config, name, defaultValue, null) {
            @Override
            public Object readValue(SharedPreferences preferences) {
                // contains is checked first because getBoolean cannot tell a stored false from its
                // fallback; an absent key gives null, not false.
                return preferences.contains(name) ? preferences.getBoolean(name, false) : null;
            }

            @Override
            public Object parseValue(String text) {
                // Text matching neither pattern gives null, not defaultValue.
                if (FlagPatterns.TRUE_PATTERN.matcher(text).matches()) {
                    return true;
                }
                if (FlagPatterns.FALSE_PATTERN.matcher(text).matches()) {
                    return false;
                }
                return null;
            }
        };
    }
}
