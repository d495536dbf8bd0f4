package unnamed;

/**
 * A function of two values (datatransport's RetryStrategy: the input to retry with, given the last
 * input and its result).
 */
public interface BinaryFunction<A, B, R> {
    /**
     * first is the earlier input and second what it produced; the result replaces first.
     */
    R apply(A first, B second);
}
