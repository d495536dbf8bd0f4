package unnamed;

/**
 * A function of the ads pipeline that hands back its result as a future (what bk.l chains).
 */
public interface AsyncTransform<I, O> {
    /**
     * A failure may be thrown here rather than returned inside the future.
     */
    FutureHolder<O> apply(I input) throws Exception;
}
