package unnamed;

/**
 * Holds the one NonNullProviderFactory that create() hands out.
 */
public final class NonNullProviderFactoryHolder {
    /**
     * Made once at class load. getInstance always returns this same factory.
     */
    public static final NonNullProviderFactory INSTANCE = new NonNullProviderFactory();

    public static NonNullProviderFactory getInstance() {
        return INSTANCE;
    }
}
