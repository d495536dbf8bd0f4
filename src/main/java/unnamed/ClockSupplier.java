/*
 * Supplies a flag value by reading ClockFlag.value() afresh on each get call, through the shared
 * INSTANCE.
 */
package unnamed;

public final class ClockSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new ClockSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagDefaults.longFlag;
        return ClockFlag.value();
    }
}
