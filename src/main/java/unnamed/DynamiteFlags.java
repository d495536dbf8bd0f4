package unnamed;

/**
 * The ads experiment-id flags that ExperimentIdCollector lists. No file of the tree gives their keys
 * or defaults, so none is defined here.
 */
public final class DynamiteFlags {
    /**
     * Each field is null until assigned; calling through one before then throws
     * NullPointerException.
     */
    public static ConfigFlag<String> a;
    public static ConfigFlag<String> b;
    public static ConfigFlag<String> c;
    public static ConfigFlag<String> d;
    public static ConfigFlag<String> e;
    public static ConfigFlag<String> f;
    public static ConfigFlag<String> g;
    public static ConfigFlag<String> h;
    public static ConfigFlag<String> i;
    public static ConfigFlag<String> j;
    public static ConfigFlag<String> k;
}
