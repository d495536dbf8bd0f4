package unnamed;

/**
 * Something that can be cancelled; CancellableController cancels all it holds at once.
 */
public interface Cancellable {
    void cancel();
}
