/*
 * Deferred coroutine that prepares its block as an unintercepted continuation when built and
 * dispatches it only when the job is started.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Deferred coroutine whose block is created but does not start until onStart runs.
 */
public final class LazyStartCoroutine<T> extends DeferredCoroutine<T> {

    public final Continuation<Unit> job;

    @Override
    public void onStart() {
        // Runs the prepared continuation through the cancellable start path.
        CancellableKt.startCoroutineCancellable(this.job, this);
    }

    public LazyStartCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        // Passing false creates the coroutine inactive, so onStart runs on the first start request
        // rather than at once.
        super(context, false);
        // This coroutine is both the block's receiver scope and its completion, so the block's
        // result completes this deferred.
        this.job = (Continuation) IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }
}
