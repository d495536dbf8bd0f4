/*
 * Supplies a flag value by reading ElapsedTimeFlag.value() afresh on each get call, through the
 * shared INSTANCE.
 */
package unnamed;

public final class ElapsedTimeSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ElapsedTimeSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagDefaults.longFlag;
        return ElapsedTimeFlag.value();
    }
}
