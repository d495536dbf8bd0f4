package unnamed;

/**
 * Deferred coroutine whose block is created but does not start until w0 runs.
 */
public final class LazyStartCoroutine<T> extends DeferredCoroutine<T> {

    public final Continuation<Unit> job;

    @Override
    public void w0() {
        // Starts the stored continuation, with this coroutine used as the completion.
        CancellableKt.a(this.job, this);
    }

    public LazyStartCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(context, false);
        this.job = (Continuation) IntrinsicsKt.a(block, this, this);
    }
}
