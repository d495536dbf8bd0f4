/*
 * Draws a horizontal divider above each RecyclerView child except the first attached one, and
 * reserves the same height as a top inset on each item. The colour comes from a theme attribute.
 * The dp thickness is converted once into the paint's stroke width, which both getItemOffsets and
 * onDraw read.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(
    context: Context,
    @AttrRes
    colorAttr: Int,
    thickness: Float
) : RecyclerView.ItemDecoration() {
    /**
     * Both paddings are zero dp, so each line spans the child's full width.
     */
    private val startPadding = ContextExtensionsKt.dpToPx(context, 0f)
    private val endPadding = ContextExtensionsKt.dpToPx(context, 0f)

    private val paint = Paint().apply {
        color = ContextExtensionsKt.resolveColor(context, colorAttr)
        strokeWidth = ContextExtensionsKt.dpToPx(context, thickness).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (state.itemCount == 0) return

        val params = view.layoutParams as RecyclerView.LayoutParams
        if (params.viewLayoutPosition <= state.itemCount) {
            // The top inset equals the stroke width, which makes room for the line drawn in
            // onDraw.
            outRect.set(0, paint.strokeWidth.toInt(), 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (state.itemCount == 0) return

        // Half the stroke, rounded, so a line centred at child.top minus this value sits inside
        // the inset gap; for example, a 3px stroke gives 2, because 1.5 rounds up.
        val strokeHalf = paint.strokeWidth.div(2).roundToInt()

        // The loop starts at 1, so the first attached child gets no line, although getItemOffsets
        // still reserves a gap above it.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            if (params.viewLayoutPosition <= state.itemCount) {
                c.drawLine(
                    child.left.toFloat() + startPadding,
                    (child.top - strokeHalf).toFloat(),
                    child.right.toFloat() - endPadding,
                    (child.top - strokeHalf).toFloat(),
                    paint
                )
            }
        }
    }
}
