/*
 * Lists every icon name in CategoryIcons, sorted, one ImageView per name. The chosen name lives in
 * the adapter, so a tap stores it, redraws all rows to move the highlight, then tells the
 * listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The grid of group icons; a tap marks the icon as chosen and tells the listener its name.
 */
class GroupIconAdapter @JvmOverloads constructor(
    private val listener: Listener,
    private var selectedIconName: String? = null
) : RecyclerView.Adapter<GroupIconAdapter.IconViewHolder>() {

    /**
     * Sorted once at construction, so a position maps to the same name for the adapter's whole
     * life.
     */
    private val iconNames: List<String> = CategoryIcons.CATEGORY_ICONS.iconsByName.keys.sorted()

    interface Listener {
        fun onIconSelected(iconName: String)
    }

    class IconViewHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder =
        IconViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val name = iconNames[position]
        holder.icon.setImageResource(CategoryIcons.CATEGORY_ICONS.iconsByName[name] ?: 0)
        // A null selectedIconName matches no name, so nothing shows as selected.
        holder.icon.isSelected = name == selectedIconName
        holder.icon.setOnClickListener { _: View ->
            selectedIconName = name
            // Every row is rebound so the previously chosen icon loses its isSelected state.
            notifyDataSetChanged()
            listener.onIconSelected(name)
        }
    }

    override fun getItemCount(): Int = iconNames.size
}
