package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import java.util.Locale

/** The outline of a thumb. */
enum class ThumbShape { ROUND }

/**
 * A thumb with a person's initials: a filled shape with a border and the text centred in it.
 */
open class InitialsDrawable(
    private val shape: ThumbShape,
    private val width: Int,
    private val height: Int,
    private val borderWidth: Int,
    textSize: Int,
    text: String,
    textColor: Int,
    backgroundColor: Int,
    borderColor: Int,
    typeface: Typeface?,
    upper: Boolean = false
) : Drawable() {
    /**
     * Upper-casing uses the default locale, so the result can differ by locale, as with the
     * Turkish i.
     */
    private val text = if (upper) text.uppercase(Locale.getDefault()) else text
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        this.textSize = textSize.toFloat()
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth.toFloat()
    }

    override fun draw(canvas: Canvas) {
        // exactCenterX keeps fractional centres: bounds 0 to 41 give 20.5.
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // The border is drawn inside the bounds, so a thick border does not get clipped.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        when (shape) {
            ThumbShape.ROUND -> {
                canvas.drawCircle(cx, cy, radius, fillPaint)
                // The stroke is centred on the path, so drawing at radius minus half the width
                // keeps it inside: radius 20 and border 4 draw at 18, spanning 16 to 20.
                if (borderWidth > 0) canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
            }
        }
        // The baseline is moved down by half the text's height so the text sits in the middle.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    /**
     * The intrinsic size comes from the constructor; draw uses the bounds instead.
     */
    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
    }

    /**
     * Always translucent, since the circle leaves the corners of the bounds uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
