package unnamed

/**
 * Growable circular FIFO queue backed by an array.
 *
 * The capacity doubles whenever the buffer fills up, so no element is ever dropped.
 *
 * Note, this implementation is not thread-safe!
 *
 * @param T the type of the stored element
 */
open class RingBuffer<T : Any> {

    @JvmField
    var elements = arrayOfNulls<Any?>(16) // capacity must stay a power of 2 for the index masking
    @JvmField
    var head = 0
    @JvmField
    var tail = 0

    /**
     * Adds the specified element to the end of the buffer,
     * growing the buffer when it becomes full.
     */
    fun addLast(element: T) {
        // The array is never left full: when tail catches up with head, capacity doubles at once,
        // so tail == head always means empty.
        elements[tail++] = element
        // Wraps tail by masking, e.g. 15 + 1 = 16 and 15 gives 0.
        tail = tail.and(elements.size - 1)
        if (tail == head) ensureCapacity()
    }

    /**
     * Unrolls the full ring in order: head..end first, then 0..head-1. With 16 slots and head 5,
     * slots 5..15 land at 0..10 and 0..4 at 11..15, so tail becomes 16.
     */
    fun ensureCapacity() {
        val currentSize = elements.size
        val newSize = currentSize shl 1 // double the current size
        val buffer = kotlin.arrayOfNulls<Any?>(newSize)
        elements.copyInto(buffer, startIndex = head)
        val n = currentSize - head
        elements.copyInto(buffer, destinationOffset = n, endIndex = head)
        elements = buffer
        head = 0
        tail = currentSize
    }

    fun isEmpty(): Boolean = head == tail

    fun removeFirst(): T? {
        if (head == tail) return null
        val element = elements[head]
        // Clearing the slot lets the removed element be garbage collected.
        elements[head] = null // Clear the slot
        head = head.plus(1).and(elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
