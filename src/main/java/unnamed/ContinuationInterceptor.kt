package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * Context element that is used to intercept coroutine continuations.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns a wrapper continuation for the given [continuation] that intercepts its resumptions.
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases an interceptor's resources associated with this [continuation].
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * Lets lookups by this interface's Key, or by a polymorphic key covering it, find this
     * element.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Polymorphic keys match this element when they cover its key.
        if (key is AbstractCoroutineContextKey<*, *>) return getPolymorphicElement(key)
        /**
         * Any other plain key yields null, so a context holds at most one interceptor under Key.
         */
        return if (key === Key) this as E else null
    }

    /**
     * Mirrors get: removing Key or a covering polymorphic key leaves an empty context.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) return minusPolymorphicKey(key)
        // Keys that do not match leave this element unchanged.
        return if (key === Key) EmptyCoroutineContext else this
    }
}
