package unnamed

import android.graphics.drawable.Drawable

/** The detail page of one deal, read from the deal's detail array resource. */
data class DealDetail(
    val title: String?,
    val header: String?,
    val headerDescription: String?,
    val bodyDescription: String?,
    val bodyStep1: String?,
    val bodyStep2: String?,
    val dealCode: String?,
    val link: String?,
    val icon: Drawable?
)
