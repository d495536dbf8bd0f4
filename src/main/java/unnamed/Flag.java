package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A flag: its key and default value; each kind reads and writes its value in preferences, JSON and
 * bundles. With no flag service to ask, a() gives the default.
 */
public abstract class Flag<T> {
    private final int source;
    private final String key;
    private final T defaultValue;

    public Flag(int source, String key, T defaultValue, Object unused) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * getKey and getDefaultValue are final, so every kind reports them the same way.
     */
    public final String getKey() {
        return key;
    }

    public final T getDefaultValue() {
        return defaultValue;
    }

    /** The flag's value. */
    public T a() {
        // Here a() is always the default; subclasses may override a().
        return defaultValue;
    }

    /**
     * Each kind implements these for its own value type; values pass in and out as Object.
     */
    public abstract void writeToPreferences(SharedPreferences.Editor editor, Object value);

    public abstract Object readFromJson(JSONObject json);

    public abstract Object readFromPreferences(SharedPreferences preferences);

    public abstract Object readFromBundle(Bundle bundle);
}
