package unnamed;

/**
 * The measurement flags whose values the suppliers read. No file of the tree gives their keys or
 * defaults, so none is defined here.
 */
public final class Flags {
    /**
     * Each field is null until assigned. LONG_FLAG and longFlag are separate fields with different
     * readers.
     */
    public static Flag<Long> LONG_FLAG;
    public static Flag<Long> longFlag;
    public static Flag<Long> flag;
    public static Flag<Long> zeroFlag;
    public static Flag<String> FLAG_NAMES;
    public static Flag<Integer> FLAG_MIN_SDK;
    public static Flag<Boolean> pause;
}
