/*
 * Fold step that counts the ThreadContextElement entries in a coroutine context and leaves the
 * state unchanged for other elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextCounter :
    (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // A previously found element counts as 1, so the second element makes 2.
            val oldState = state as? Int ?: 1
            return if (oldState == 0) element else oldState + 1
        }
        return state
    }
}
