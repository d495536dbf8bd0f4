package unnamed;

/**
 * A task of the ads pipeline, made by a FutureChainBuilder for a tag (plain).
 */
public final class ChainTask {
    public ChainTask(FutureChainBuilder builder, Object tag, zs5 marker) {
    }
}
