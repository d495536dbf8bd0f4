package unnamed;

/**
 * Holds the one ProviderFactoryDefault that create() hands out.
 */
public final class ProviderFactoryDefaultHolder {
    /**
     * Built once when the class loads, so every caller shares this instance.
     */
    public static final ProviderFactoryDefault INSTANCE = new ProviderFactoryDefault();

    public static ProviderFactoryDefault getInstance() {
        return INSTANCE;
    }
}
