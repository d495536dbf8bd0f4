/*
 * Shared Supplier returning FlagReader.readLong() cast to int; values outside int range wrap
 * around.
 */
package unnamed;

public final class IntValueProvider implements Supplier {
    public static final Supplier INSTANCE = new IntValueProvider();

    public IntValueProvider() {
    }

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.flag;
        return (int) FlagReader.readLong();
    }
}
