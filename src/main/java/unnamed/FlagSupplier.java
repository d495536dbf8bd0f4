/*
 * Shared ValueSupplier whose get returns what FlagReader.readValue() gives at each call.
 */
package unnamed;

public final class FlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        FlagHolder<Long> flag = FlagDefinitions.longFlag;
        return FlagReader.readValue();
    }
}
