package unnamed;

/**
 * Told a value of the ads code's JavaScript engine, such as a loaded engine.
 */
public interface EventListener<T> {
    /**
     * Nothing is returned, so the sender gets no answer back from the listener.
     */
    void onEvent(T value);
}
