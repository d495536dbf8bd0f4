package unnamed;

/**
 * Stateless; INSTANCE is shared, and each get() calls FlagValueSource.readValue().
 */
public final class ClockSupplierA implements Supplier {

    public static final Supplier INSTANCE
            = new ClockSupplierA();

    @Override
    public final Object get() {
        // Touches the flag definition before reading the value.
        Flag<Long> flag = Flags.LONG_FLAG;
        return FlagValueSource.readValue();
    }
}
