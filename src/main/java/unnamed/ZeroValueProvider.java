/*
 * Singleton Supplier whose get returns ZeroValueSource.getZeroValue() cast to int and boxed.
 */
package unnamed;

public final class ZeroValueProvider implements Supplier {
    public static final Supplier INSTANCE;

    static {
        INSTANCE = new ZeroValueProvider();
    }

    @Override
    public final Object get() {
        final Flag<Long> zeroFlag = Flags.zeroFlag;
        return (int)ZeroValueSource.getZeroValue();
    }
}
