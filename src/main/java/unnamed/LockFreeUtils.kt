package unnamed

/**
 * PublishedApi lets public inline functions reference this internal marker.
 */
@PublishedApi
internal val conditionFalse: Any = Symbol("CONDITION_FALSE")

internal val listEmpty = Symbol("LIST_EMPTY")

// Unwraps a removed marker to the node it refers to.
internal inline fun Any?.asNode(): LockFreeLinkedListNode =
    (this as? Removed)?.ref ?: this as LockFreeLinkedListNode
