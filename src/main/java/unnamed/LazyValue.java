package unnamed;

public final class LazyValue implements ValueHolder<Object> {
    public final Object lock = new Object();
    public volatile Object value;
    public final ValueSource provider;

    public LazyValue(ValueSource provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Double-checked locking; value is volatile so other threads see the stored result. A null
        // result is computed again on the next call.
        if (value == null) {
            synchronized (lock) {
                if (value == null) {
                    value = provider.get();
                }
            }
        }
        return value;
    }
}
