package unnamed;

/**
 * The flag DebugLogKt reads before it logs (its copy calls it FeatureFlags2, the name of the
 * safe-browsing flag registry). No file of the tree gives its key or default, so it is declared
 * with no value.
 */
public final class DebugLogFlags {
    public static final DebugLogFlags INSTANCE = new DebugLogFlags();
    /**
     * Null until it is assigned; getFlag passes it to the registry as it stands.
     */
    public static Flag<Boolean> flag;

    public Boolean getFlag() {
        return FlagRegistry.current().read(flag);
    }
}
