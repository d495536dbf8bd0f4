/*
 * Base for building chains of futures keyed by a tag of type E. It holds a TaskSource, a scheduled
 * executor and a TaskEventListener, and its factory methods pass the builder itself to
 * FutureChain, ChainedFuture or ChainTask, which reach those three through the static getters.
 * Subclasses supply only describe, which turns a tag into text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class FutureChainBuilder<E> {
    /**
     * Created once when the class loads and shared by every builder through getEmptyFuture.
     */
    public static final FutureHolder<?> EMPTY_FUTURE = com.google.android.gms.internal.ads.bk.h(null);
    public final TaskSource provider;
    public final ScheduledExecutorService executor;
    public final TaskEventListener<E> transformer;

    public FutureChainBuilder(
            TaskSource provider,
            ScheduledExecutorService executorService,
            TaskEventListener<E> transformer) {
        this.provider = provider;
        this.executor = executorService;
        this.transformer = transformer;
    }

    public final FutureChain createChain(
            Object tag,
            FutureHolder<?>... futures) {
        // Arrays.asList wraps the varargs array without copying, so the chain sees the caller's
        // array; calling with no futures gives an empty list.
        return new FutureChain(this, tag, Arrays.asList(futures), null);
    }

    public abstract String describe(E input);

    public final <I> ChainedFuture<I> createFuture(
            E tag,
            FutureHolder<I> future) {
        // The list is immutable and has one element, while the same future is also passed in two
        // other argument positions.
        List futures = Collections.singletonList(future);
        return new ChainedFuture<>(this, tag, null, future, futures, future, null);
    }

    public final ChainTask createTask(E tag) {
        return new ChainTask(this, tag, null);
    }

    /**
     * Static accessors used by the chain classes to read the builder's final fields; they take raw
     * types.
     */
    public static TaskSource getProvider(FutureChainBuilder builder) {
        return builder.provider;
    }

    public static FutureHolder getEmptyFuture() {
        return EMPTY_FUTURE;
    }

    public static ScheduledExecutorService getExecutor(FutureChainBuilder builder) {
        return builder.executor;
    }

    public static TaskEventListener getTransformer(FutureChainBuilder builder) {
        return builder.transformer;
    }
}
