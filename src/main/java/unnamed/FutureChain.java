package unnamed;

import java.util.List;

/**
 * A chain of the ads pipeline that starts once the futures it waits on are done (plain).
 */
public final class FutureChain {
    /**
     * The constructor keeps none of its arguments, so the chain holds no state.
     */
    public FutureChain(FutureChainBuilder builder, Object tag, List<FutureHolder<?>> futures, zs5 marker) {
    }
}
