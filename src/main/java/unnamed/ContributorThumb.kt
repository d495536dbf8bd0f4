/*
 * Builds a round initials avatar drawable by passing fixed defaults (colors, dimension resources
 * and one typeface) to InitialsDrawable, so callers normally supply only a context and a name.
 */
package unnamed

import com.calmelio.android.R

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import unnamed.ContextExtensionsKt.getDimensionPixelSize2
import unnamed.ContextExtensionsKt.getTypeface
import unnamed.ContextExtensionsKt.resolveColor

open class ContributorThumb : InitialsDrawable {

    /**
     * Width and height both take imageSizePx, so the thumb is square. A null or blank text becomes
     * "". Otherwise the first length characters are kept, so "Anna" with length 1 gives "A". The
     * text must have at least length characters, or substring throws.
     */
    constructor(
        context: Context,
        text: String?,
        length: Int = 1,
        @ColorInt textColor: Int = resolveColor(context, R.color.base_0),
        @Px textSizePx: Int = getDimensionPixelSize2(context, R.dimen.contributor_thumb_text_size),
        @ColorInt borderColor: Int = resolveColor(context, R.color.base_0),
        @Px borderWidthPx: Int = getDimensionPixelSize2(context, R.dimen.contributor_thumb_border_width),
        @Px imageSizePx: Int = getDimensionPixelSize2(context, R.dimen.contributor_thumb_size),
        @ColorInt backgroundColor: Int = resolveColor(context, android.R.color.transparent)
    ) : super(
        ThumbShape.ROUND,
        imageSizePx,
        imageSizePx,
        borderWidthPx,
        textSizePx,
        if (text.isNullOrBlank()) { "" } else { text.substring(0, length) },
        textColor,
        backgroundColor,
        borderColor,
        getTypeface(context, R.font.typo_nitti_medium),
        upper = true
    )
}
