package unnamed

/**
 * A value that a coroutine delivers later; [DeferredCoroutine] implements it.
 */
interface Deferred<out T> {
    /**
     * Suspends the caller until the value is delivered rather than blocking its thread.
     */
    suspend fun await(): T
}
