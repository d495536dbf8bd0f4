package unnamed;

/**
 * A flag's definition, as FlagDefaults holds it: a ConfigFlag.
 */
public class FlagValue<T> extends ConfigFlag<T> {
    /**
     * Adds nothing to ConfigFlag; key and default go straight to it.
     */
    public FlagValue(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
