/*
 * Draws a horizontal line, in a resource colour and dp thickness, above each RecyclerView row
 * except the first visible child. getItemOffsets reserves a top gap as tall as the stroke width.
 * onDraw paints the line centred in that gap, before the item views are drawn. Both return early
 * when the state reports zero items.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class ListDividerDecoration(
    context: Context,
    @ColorRes color: Int,
    widthDp: Float
) : RecyclerView.ItemDecoration() {

    /**
     * The insets are subtracted from the line's left and right ends. At 0 dp the line spans the
     * full child width.
     */
    private val insetStart: Float = ContextExtensionsKt.dpToPx(context, 0f).toFloat()
    private val insetEnd: Float = ContextExtensionsKt.dpToPx(context, 0f).toFloat()
    private val dividerPaint = Paint()

    init {
        dividerPaint.color = ContextExtensionsKt.resolveColor(context, color)
        // The stroke width sets both the line thickness and the reserved gap height, so the two
        // stay matched.
        dividerPaint.strokeWidth = ContextExtensionsKt.dpToPx(context, widthDp).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is offset or drawn while state.itemCount is zero.
        if (state.itemCount == 0) return

        val params = view.layoutParams as RecyclerView.LayoutParams

        // toInt truncates the stroke to whole pixels for the gap. For example, a stroke of 2.6
        // reserves 2 px and a stroke of 3.0 reserves 3 px.
        if (params.viewLayoutPosition <= state.itemCount) {
            // Add space for divider
            outRect.set(0, dividerPaint.strokeWidth.toInt(), 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (state.itemCount == 0) return

        // A stroke is drawn centred on its y coordinate. Shifting it up by half the width places
        // it inside the gap above the child. For a 3 px stroke, 1.5 rounds to 2, so the line sits
        // at child.top - 2.
        val dividerHeightRounded = (dividerPaint.strokeWidth / 2).roundToInt()

        // The first visible child gets no divider above it
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            if (params.viewLayoutPosition <= state.itemCount) {
                c.drawLine(
                    child.left + insetStart,
                    (child.top - dividerHeightRounded).toFloat(),
                    child.right - insetEnd,
                    (child.top - dividerHeightRounded).toFloat(),
                    dividerPaint
                )
            }
        }
    }
}
