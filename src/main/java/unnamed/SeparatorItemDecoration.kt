/*
 * Separates RecyclerView rows with a horizontal line. getItemOffsets reserves a gap as tall as the
 * stroke width above each row. onDraw centres the line in that gap using the same paint, so both
 * depend on the width set at construction.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SeparatorItemDecoration(
    context: Context,
    color: Int,
    width: Float
) : RecyclerView.ItemDecoration() {

    /**
     * Both margins are zero dp, so lines span the full child width.
     */
    private val leftMargin = ContextExtensionsKt.dpToPx(context, 0f).toFloat()
    private val rightMargin = ContextExtensionsKt.dpToPx(context, 0f).toFloat()
    private val paint = Paint().apply {
        this.color = ContextExtensionsKt.resolveColor(context, color)
        this.strokeWidth = ContextExtensionsKt.dpToPx(context, width).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            return
        }
        (view.layoutParams as RecyclerView.LayoutParams).let {
            if (it.viewLayoutPosition <= state.itemCount) {
                // Only the top is offset, and the float stroke width is truncated to whole pixels
                // here.
                outRect.set(0, paint.strokeWidth.toInt(), 0, 0)
            } else {
                outRect.setEmpty()
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = state.itemCount
        if (itemCount == 0) {
            return
        }
        // For example, a 3px stroke gives 1.5, which roundToInt turns into 2, so the line's centre
        // sits 2px above the child's top.
        val halfHeight = (paint.strokeWidth / 2).roundToInt().toFloat()
        // The first visible child gets no separator above it.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            (child.layoutParams as RecyclerView.LayoutParams).let {
                if (it.viewLayoutPosition <= itemCount) {
                    val top = child.top - halfHeight
                    canvas.drawLine(
                        child.left + leftMargin, top,
                        child.right - rightMargin, top,
                        paint
                    )
                }
            }
        }
    }
}
