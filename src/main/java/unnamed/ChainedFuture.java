package unnamed;

import java.util.List;

/**
 * A future of the ads pipeline, made by a FutureChainBuilder over an input future and the
 * futures it waits on (plain).
 */
public final class ChainedFuture<I> {
    public ChainedFuture(FutureChainBuilder builder, Object tag, String name, FutureHolder<?> input, List<?> dependencies, FutureHolder<I> output, zs5 marker) {
    }
}
