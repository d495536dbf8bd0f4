package unnamed;

/**
 * The measurement config flags whose values the suppliers read. No file of the tree gives their keys
 * or defaults, so none is defined here.
 */
public final class ConfigFlags {
    /**
     * Until assigned, each field is null, and calling a() on it throws NullPointerException.
     */
    public static ConfigFlag<Long> LONG_VALUE_FLAG;
    public static ConfigFlag<Long> defaultFlag;
    public static ConfigFlag<Long> longValueFlag;
    public static ConfigFlag<Boolean> providerSetEnabled;
}
