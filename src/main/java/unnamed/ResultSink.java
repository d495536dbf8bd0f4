package unnamed;

/**
 * Takes a result that a CompletionRunnable passes on.
 */
public interface ResultSink {
    /**
     * Any ResultValue may arrive; an implementation checks its type itself.
     */
    void accept(ResultValue result);
}
