package unnamed;

/**
 * A source of one signal of an ad request: get() starts it and hands back its future.
 */
public interface TaskProvider<T> {
    FutureHolder<T> get();
}
