package unnamed

import android.graphics.drawable.Drawable

/** One partner deal of the list, read from the deals_items resources; dealId is its detail array. */
data class DealItem(
    val title: String?,
    val description: String?,
    val brandName: String?,
    val partner: String?,
    val icon: Drawable?,
    val dealId: Int
)
