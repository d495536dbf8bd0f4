package unnamed;

/**
 * A phenotype flag of the factory that defines it: its name and default value; each kind parses its
 * value from text. With no phenotype service to ask, a() gives the default.
 */
public abstract class TypedFlag<T> implements FlagHolder<T> {
    public final FlagFactory factory;
    private final String name;
    private final T defaultValue;

    /**
     * The unused and marker arguments are ignored; only factory, name and default are kept.
     */
    public TypedFlag(FlagFactory factory, String name, T defaultValue, boolean unused, Object marker) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getName() {
        return name;
    }

    @Override
    public T a() {
        // This always returns the default, because this class stores no other value.
        return defaultValue;
    }

    /** The value text parses to, or null when it is not one. */
    public abstract Object parseBoolean(Object text);
}
