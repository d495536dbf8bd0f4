/*
 * Coroutine continuation base that stores its context and caches the continuation returned by the
 * context's ContinuationInterceptor. intercepted() asks the interceptor once and caches the
 * answer, falling back to this when there is no interceptor or it returns null.
 * releaseIntercepted() hands a wrapped continuation back to the interceptor and then sets the
 * cache to CompletedContinuation, so it must run after the last use of intercepted().
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    public ContinuationImpl(Continuation<Object> completion) {
        // The context is inherited from the completion; with a null completion the context is null
        // and getContext() fails its null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<?> continuation = this.intercepted;
        // Nothing is released when intercepted() was never called or when no interceptor wrapped
        // this continuation.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element key = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(key);
            ((ContinuationInterceptor) key).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
