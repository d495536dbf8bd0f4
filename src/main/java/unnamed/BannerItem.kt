package unnamed

import com.calmelio.android.base.entities.Banner

/** The banner row at the top of the transaction list. */
data class BannerItem(val banner: Banner) : ListItem2
