/*
 * Shows a junior invitation's children as a plain list of TextViews, one per item. The adapter
 * keeps its own copy of the items. setItems and clear both change that copy and redraw the whole
 * list.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A child named in a junior invitation. */
data class ChildItem(val fullName: String) : ListItem

/** The children a junior invitation names, one line each. */
class InvitationAdapter : RecyclerView.Adapter<InvitationAdapter.Holder>() {

    private val items = ArrayList<ListItem>()

    fun setItems(itemList: List<ListItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * A bare TextView with no layout params of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    /**
     * Items that are not a ChildItem get null text, so their row shows empty.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = (items[position] as? ChildItem)?.fullName
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
