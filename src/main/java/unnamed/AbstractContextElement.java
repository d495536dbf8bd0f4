package unnamed;

/**
 * Context entry keyed by a fixed key; the standard operations are delegated to shared default
 * helpers.
 */
public abstract class AbstractContextElement implements ScopeContext.Entry {
    private final ScopeContext.EntryKey<?> key;

    public AbstractContextElement(ScopeContext.EntryKey<?> key) {
        // A null key is rejected at construction.
        r71.e(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, TwoArgFunction<? super R, ? super ScopeContext.Entry, ? extends R> operation) {
        r71.e(operation, "operation");
        return ScopeContext.Entry.a.a(this, initial, operation);
    }

    @Override
    public <E extends ScopeContext.Entry> E get(ScopeContext.EntryKey<E> key) {
        r71.e(key, "key");
        return ScopeContext.Entry.a.b(this, key);
    }

    @Override
    public ScopeContext.EntryKey<?> getKey() {
        return key;
    }

    @Override
    public ScopeContext minusKey(ScopeContext.EntryKey<?> key) {
        r71.e(key, "key");
        return ScopeContext.Entry.a.c(this, key);
    }

    @Override
    public ScopeContext plus(ScopeContext context) {
        r71.e(context, "context");
        return ScopeContext.Entry.a.d(this, context);
    }
}
