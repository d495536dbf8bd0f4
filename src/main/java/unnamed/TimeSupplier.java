/*
 * Singleton supplier whose get returns FlagValues.currentValue on each call.
 */
package unnamed;

public final class TimeSupplier implements Supplier {
    public static final Supplier INSTANCE = new TimeSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longValueFlag;
        return FlagValues.currentValue();
    }
}
