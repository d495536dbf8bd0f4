/*
 * Fold step that updates the thread context for each ThreadContextElement in the context and
 * appends the returned old value to the ThreadState.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextUpdater :
    (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.append(oldValue)
        }
        return state
    }
}
