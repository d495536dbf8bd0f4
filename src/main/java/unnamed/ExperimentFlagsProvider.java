package unnamed;

public final class ExperimentFlagsProvider implements Supplier {
    public static final Supplier INSTANCE = new ExperimentFlagsProvider();

    @Override
    public final Object get() {
        // touches the flag definitions so they are initialised
        FlagHolder<Long> flag = ExperimentFlags.longFlag;
        // Reads the current value on every call. Nothing is cached here.
        return ExperimentFlags.currentValue();
    }
}
