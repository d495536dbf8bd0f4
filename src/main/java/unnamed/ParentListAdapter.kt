/*
 * Lists a junior subscription's parents, both joined and invited, in a RecyclerView. submit
 * replaces the whole list and the owner flag, then redraws every row. Each bind sets the name and
 * the admin badge from the member's kind, and shows the cancel icon only to the subscription
 * owner. A tap on that icon hands the row's member to the Listener, which decides what the action
 * does.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.base.entities.FamilyMember

/** The parents of a junior subscription; the owner may remove a parent or cancel an invitation. */
class ParentListAdapter(private val listener: Listener) : RecyclerView.Adapter<ParentListAdapter.Holder>() {

    interface Listener {
        fun onMemberAction(familyMember: FamilyMember)
    }

    private val items = ArrayList<FamilyMember>()
    private var isSubscriptionOwner = false

    fun submit(members: List<FamilyMember>, isSubscriptionOwner: Boolean) {
        // The list is cleared and refilled in place, so the adapter keeps its own copy and does
        // not hold the caller's list.
        items.clear()
        items.addAll(members)
        this.isSubscriptionOwner = isSubscriptionOwner
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_details_parent_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = items[position]
        val name = holder.itemView.findViewById<TextView>(R.id.tvName)
        val admin = holder.itemView.findViewById<TextView>(R.id.tvAdmin)
        // An invited parent has no name yet, so the phone number is shown instead and the admin
        // badge stays hidden.
        when (member) {
            is FamilyMember.Parent -> {
                name.text = member.fullName
                admin.visibility = if (member.admin) View.VISIBLE else View.GONE
            }
            is FamilyMember.InvitedParent -> {
                name.text = member.phone
                admin.visibility = View.GONE
            }
        }
        val cancel = holder.itemView.findViewById<ImageView>(R.id.ivCancelIcon)
        cancel.visibility = if (isSubscriptionOwner) View.VISIBLE else View.GONE
        // The click listener is set on every bind, even while the icon is hidden. It captures the
        // member just bound, so a recycled row reports its current member.
        cancel.setOnClickListener { listener.onMemberAction(member) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
