package unnamed;

/**
 * The config of the ads utilities: the key AdInitializer loads the ads settings under (plain).
 */
public class AdUtilsConfig {
    /**
     * Public, mutable and null until set.
     */
    public String configKey;
}
