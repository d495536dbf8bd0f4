/*
 * Supplies a flag value by reading RandomIdFlag.value() afresh on each get call, through the
 * shared INSTANCE.
 */
package unnamed;

public final class RandomIdSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new RandomIdSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagDefaults.longFlag;
        return RandomIdFlag.value();
    }
}
