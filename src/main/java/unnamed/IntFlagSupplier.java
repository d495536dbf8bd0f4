package unnamed;

/**
 * Supplies the long flag value narrowed to an int.
 */
public final class IntFlagSupplier implements Supplier
{
    public static final Supplier INSTANCE;
    
    static {
        INSTANCE = new IntFlagSupplier();
    }
    
    @Override
    public final Object get() {
        // Touches the flag holder before reading the value.
        final ConfigFlag<Long> flag = ConfigFlags.defaultFlag;
        // The cast keeps only the low 32 bits, so values outside the int range wrap.
        return (int)LongFlagValues.getValue();
    }
}
