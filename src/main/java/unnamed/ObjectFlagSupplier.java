package unnamed;

/**
 * Supplies the current flag value as an Object.
 */
public final class ObjectFlagSupplier implements Supplier
{
    public static final Supplier INSTANCE;
    
    static {
        INSTANCE = new ObjectFlagSupplier();
    }
    
    @Override
    public final Object get() {
        // Touches the flag holder before reading the value.
        final ConfigFlag<Long> flag = ConfigFlags.defaultFlag;
        return FlagValues.getValue();
    }
}
