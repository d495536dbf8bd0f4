package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Old values of the thread context elements of [context], saved in fold order by
 * [ThreadContextUpdater] and taken back in the same order by [ThreadContextRestorer].
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private var i = 0

    /**
     * Throws ArrayIndexOutOfBoundsException after n values. start() must run before take() reads
     * them back.
     */
    fun append(value: Any?) { values[i++] = value }
    fun take() = values[i++]
    fun start() { i = 0 }
}
