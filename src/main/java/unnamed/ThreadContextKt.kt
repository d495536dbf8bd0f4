package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val ZERO_MARKER = Symbol("ZERO")

internal val COUNT_FOLDER = ThreadContextCounter

internal val ELEMENT_FOLDER = ThreadElementFinder

internal val UPDATE_FOLDER = ThreadContextUpdater

internal val RESTORE_FOLDER = ThreadContextRestorer

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        // No thread context elements were active
        oldState === ZERO_MARKER -> {
            return
        }
        // Several elements: restore each from the saved state
        oldState is ThreadState -> {
            oldState.start()
            // Restores every element in fold order, matching the order in which their old values
            // were saved.
            context.fold(oldState, RESTORE_FOLDER)
        }
        // Exactly one element: find it and restore it directly
        else -> {
            val activeElement = context.fold(null as ThreadContextElement<*>?, ELEMENT_FOLDER) as ThreadContextElement<Any?>
            activeElement.restoreThreadContext(context, oldState)
        }
    }
}

// Either the number of thread context elements or the single element itself
internal fun threadContextState(context: CoroutineContext): Any {
    // No elements gives 0, a single element gives that element, and three elements give 3.
    return context.fold(0, COUNT_FOLDER)!!
}

internal fun updateThreadContext(context: CoroutineContext, oldValue: Any?): Any? {
    var value = oldValue
    if (value == null) value = threadContextState(context)
    return when {
        // With no elements there is nothing to update, and the marker tells restore to skip.
        value === 0 -> ZERO_MARKER
        value is Int -> context.fold(
            ThreadState(context, value),
            UPDATE_FOLDER
        )
        else -> (value as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
