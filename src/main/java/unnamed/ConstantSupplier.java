/*
 * Shared supplier whose get returns FlagValues.longValue(), read afresh on each call.
 */
package unnamed;

public final class ConstantSupplier implements Supplier {
    public static final Supplier instance = new ConstantSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return FlagValues.longValue();
    }
}
