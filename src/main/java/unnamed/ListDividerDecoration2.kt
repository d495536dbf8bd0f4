/*
 * Draws a horizontal divider above RecyclerView rows. getItemOffsets reserves a gap at the top of
 * each item, its height the stroke width. onDraw draws a line inside that gap for each attached
 * child except the first, inset 18dp at each end. Colour and thickness are resolved once in the
 * constructor.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration2(
    context: Context,
    @ColorRes color: Int,
    thickness: Float
) : RecyclerView.ItemDecoration() {

    private val insetStart = ContextExtensionsKt.dpToPx(context, 18f).toFloat()
    private val insetEnd = ContextExtensionsKt.dpToPx(context, 18f).toFloat()

    private val dividerPaint =
        Paint().apply {
            this.color = ContextExtensionsKt.resolveColor(context, color)
            // The stroke width also sets the gap height in getItemOffsets, so thickness controls
            // both.
            strokeWidth = ContextExtensionsKt.dpToPx(context, thickness).toFloat()
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if(state.itemCount == 0) return

        val holder = view.layoutParams as RecyclerView.LayoutParams

        if(holder.viewLayoutPosition <= state.itemCount) {
            outRect.set(0, dividerPaint.strokeWidth.toInt(), 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if(state.itemCount == 0) return

        // With a 4px stroke the offset is 2, and a line at view.top - 2 covers top - 4 to top,
        // filling the reserved gap.
        val offset = Math.round(dividerPaint.strokeWidth / 2)

        // Starting at 1 skips the first attached child, so no line is drawn above the topmost
        // visible row although its gap is reserved.
        for(index in 1 until parent.childCount) {
            val view = parent.getChildAt(index)
            val holder = view.layoutParams as RecyclerView.LayoutParams

            if(holder.viewLayoutPosition <= state.itemCount) {
                canvas.drawLine(
                    view.left + insetStart,
                    (view.top - offset).toFloat(),
                    view.right - insetEnd,
                    (view.top - offset).toFloat(),
                    dividerPaint
                )
            }
        }
    }
}
