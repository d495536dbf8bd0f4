package unnamed

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a diff's updates on to the adapter and remembers the first position that changed, so a
 * list can scroll to the top when rows were added there.
 */
class AdapterUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
    /** The lowest position any update touched; null while none did. */
    var firstChangedPosition: Int? = null
        /**
         * Never reset, so use a new callback for each diff.
         */
        private set

    private fun changedAt(position: Int) {
        // Keeps the minimum over all updates: an insert at 5 and then one at 2 leave 2.
        firstChangedPosition = minOf(firstChangedPosition ?: position, position)
    }

    override fun onInserted(position: Int, count: Int) {
        changedAt(position)
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        changedAt(position)
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // A move touches both ends and the lower one counts, so moving 7 to 3 records 3.
        changedAt(minOf(fromPosition, toPosition))
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        changedAt(position)
        adapter.notifyItemRangeChanged(position, count, payload)
    }
}
