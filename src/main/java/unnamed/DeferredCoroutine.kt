/*
 * A coroutine that also serves as Deferred: await suspends until completion and casts the stored
 * result to T, and passing active as false creates it unstarted.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, true, active), Deferred<T> {
    override suspend fun await(): T = awaitInternal() as T
}
