package unnamed

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * Returns a new array with the specified collection's elements,
 * or a shared empty array if the collection has none.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // The size is only a hint; the loop copes with a collection that yields more or fewer
    // elements.
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var array = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        array[index++] = iterator.next()
        if (index >= array.size) {
            if (!iterator.hasNext())
                return array

            // grow by half, clamped to the largest allocatable size
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            array = array.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than expected: trims to the count actually read.
            return array.copyOf(index)
        }
    }
}

/**
 * Returns an array containing all of the elements of the collection, using the specified [array] if
 * it is large enough, otherwise a new array of the same component type. When the given [array] is used
 * and has room left, the slot after the last element is set to `null`.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // Null is rejected before anything else, even for an empty collection.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // If the specified array is not empty, put null in the 0th position to mark a zero-length collection.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // A new array keeps the component type of the given one, so callers can cast it back.
    var result: Array<Any?> = if (size <= array.size) array
    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext())
                return result

            // grow by half, clamped to the largest allocatable size
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The caller's array is returned in place with a null marking the end; a grown array
            // is trimmed instead.
            if (result === array) {
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}
