package unnamed;

/**
 * The measurement flags FlagValuesSupplier hands out. No file of the tree gives their keys or
 * defaults, so none is defined here.
 */
public final class FlagValuesImpl implements FlagValues {
    /**
     * All five are null until assigned, and each getter throws NullPointerException while its flag
     * is unset.
     */
    public static TypedFlag<Boolean> booleanFlag;
    public static TypedFlag<Double> doubleFlag;
    public static TypedFlag<Long> firstLongFlag;
    public static TypedFlag<Long> secondLongFlag;
    public static TypedFlag<String> stringFlag;

    @Override
    public final boolean booleanValue() {
        // The primitive getters unbox the flag's value, so a null value throws as well.
        return booleanFlag.a();
    }

    @Override
    public final double doubleValue() {
        return doubleFlag.a();
    }

    @Override
    public final long firstLongValue() {
        return firstLongFlag.a();
    }

    @Override
    public final long secondLongValue() {
        return secondLongFlag.a();
    }

    @Override
    public final String stringValue() {
        return stringFlag.a();
    }
}
