package unnamed;

/**
 * Same as ClockSupplierA, but reads from SecondaryFlagValueSource.
 */
public final class ClockSupplierB implements Supplier {

    public static final Supplier INSTANCE
            = new ClockSupplierB();

    @Override
    public final Object get() {
        // Touches the flag definition before reading the value.
        Flag<Long> flag = Flags.LONG_FLAG;
        return SecondaryFlagValueSource.readValue();
    }
}
