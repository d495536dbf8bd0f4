/*
 * Comparison helpers: a null-first three-way compare and a natural-order comparator cast to the
 * caller's type.
 */
package unnamed

public object ComparableUtils {

    @JvmStatic
    fun <T : Comparable<T>?> compareNullsFirst(first: T?, second: T?): Int {
        // The same reference, including both values being null, returns 0.
        if (first === second) return 0
        if (first == null) return -1
        if (second == null) return 1
        return first.compareTo(second)
    }

    @JvmStatic
    fun <T : Comparable<T?>?> naturalOrder(): Comparator<T> {
        return kotlin.comparisons.naturalOrder<Comparable<Any>>() as Comparator<T>
    }

}
