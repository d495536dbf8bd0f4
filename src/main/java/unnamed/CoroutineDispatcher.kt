package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class for [ContinuationInterceptor] implementations that
 * control the way coroutines are executed by wrapping their continuation
 * (see [interceptContinuation]) and intercept coroutine resumes using
 * this dispatcher.
 * The dispatcher is a [CoroutineContext.Element] that can be installed in the
 * coroutine context of coroutines.
 */
abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * The key's cast lets a lookup by this key return the installed interceptor only when it is a
     * CoroutineDispatcher, and null otherwise.
     */
    @ExperimentalStdlibApi
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch].
     * The default behavior is to return `true`.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     *
     * @param context the coroutine context;
     * @param block the runnable block of code to be executed eventually.
     */
    // Dispatches execution
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)


    // ContinuationInterceptor's
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    // ContinuationInterceptor's
    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).j()?.p()
    }

    /**
     * Both supertypes supply get, so the override must pick one; the ContinuationInterceptor
     * version is chosen so polymorphic keys are honored.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super<ContinuationInterceptor>.get(key)
    }

    /**
     * Same ambiguity as get; the ContinuationInterceptor version also removes this element when a
     * polymorphic key is given.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super<ContinuationInterceptor>.minusKey(key)
    }

    /**
     * The text is built from two values that i20 derives from this instance.
     */
    public override fun toString(): String = "${i20.a(this)}@${i20.b(this)}"
}
