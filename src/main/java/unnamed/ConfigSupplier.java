/*
 * Shared supplier whose get returns a fresh ConfigValues.read result on every call.
 */
package unnamed;

public final class ConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.LONG_VALUE_FLAG;
        return ConfigValues.read();
    }
}
