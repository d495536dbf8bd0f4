/*
 * Renders a fixed number of digit cells in place of an EditText's normal text, drawing each cell's
 * background drawable, its centered character and a blinking caret. Typing still goes through the
 * inherited editing machinery: onTextChanged and onSelectionChanged keep the caret pinned to the
 * end, which restarts the blink and the grow-in animation of the newest digit and notifies the
 * public observers. Each onDraw computes every cell's rectangle and center into shared fields,
 * then uses them to set the drawable's state and place the glyph and caret. In secured mode,
 * digits are drawn only briefly after typing, and filled cells are shown by drawable state alone.
 */
package com.calmelio.android.ui.components.digitsinput

import com.calmelio.android.R

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatEditText

import kotlin.math.max
import kotlin.math.min

import unnamed.DrawableAttributes
import android.text.method.ArrowKeyMovementMethod
import androidx.core.view.ViewCompat
import unnamed.ContextExtensionsKt.getColorStateList2

class DigitCellsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Copies typeface and size from the EditText once, at construction, so later changes to
     * textSize are not picked up here.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        density = resources.displayMetrics.density
        style = Paint.Style.FILL
        typeface = this@DigitCellsView.typeface
        textSize = this@DigitCellsView.textSize
    }
    /**
     * Separate paint for the newest character, so the animator can scale its size and alpha
     * without affecting the others.
     */
    private val lastDigitPaint = TextPaint(textPaint)
    /**
     * Animates from half to full size and from about half to full alpha over 150 ms, redrawing on
     * each frame; drawDigit uses lastDigitPaint for the final character.
     */
    private var sizeAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
        duration = 150
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            lastDigitPaint.textSize = textSize * (it.animatedValue as Float)
            lastDigitPaint.alpha = (255 * (it.animatedValue as Float)).toInt()
            postInvalidate()
        }
    }

    private var digitsCount: Int = 4
    private val textBounds = Rect()

    private val digitRect = RectF()
    private var digitMaxWidth: Int = 0
    private var digitWidth: Int = 0
    private var digitHeight: Int = 0
    private var digitSpacing: Int = 0
    private var digitBackground: Drawable? = null
    private var digitBackgroundError: Drawable? = null
    private var cursorColor: Int = 0
    /**
     * Taken from the text size at construction, before any style attributes are applied.
     */
    private var cursorHeight = textSize.toInt()
    private var cursorWidth: Int = resources.getDimensionPixelSize(
        R.dimen.input_field_cursor_width
    )
    /**
     * Center of the cell being drawn; set by updateCursorPosition and read by both drawCursor and
     * drawCharAt.
     */
    private val cursorPoint = PointF()

    /**
     * Replaces every existing input filter; a negative length leaves no filter at all, so input
     * length is unbounded.
     */
    private fun setMaxLength(length: Int) {
        filters = if (length >= 0) arrayOf(InputFilter.LengthFilter(length)) else arrayOf()
    }

    /**
     * Defaults are 4 cells, a height of three times the text size and no width cap. A negative
     * spacing is clamped to 0. The cursor attribute is written to this class's own flag, not
     * passed to the platform cursor.
     */
    private fun setStylesAttributes(attrs: TypedArray) {
        digitsCount = attrs.getInt(
            R.styleable.DigitCellsView_digitsCount,
            4
        )
        digitHeight = attrs.getDimensionPixelSize(
            R.styleable.DigitCellsView_digitHeight,
            (textSize * 3.0f).toInt()
        )
        digitMaxWidth = attrs.getDimensionPixelSize(
            R.styleable.DigitCellsView_digitMaxWidth,
            Integer.MAX_VALUE
        )
        digitSpacing = max(
            attrs.getDimensionPixelSize(
                R.styleable.DigitCellsView_digitSpacing,
                0
            ), 0
        )
        digitBackground = DrawableAttributes.getDrawable(
            attrs, R.styleable.DigitCellsView_digitBackground,
            context
        )

        digitBackgroundError = DrawableAttributes.getDrawable(
            attrs, R.styleable.DigitCellsView_digitBackgroundError,
            context
        )

        securedInput = attrs.getBoolean(
            R.styleable.DigitCellsView_securedInput, false
        )

        cursorVisible = attrs.getBoolean(R.styleable.DigitCellsView_android_cursorVisible, true)
        cursorColor = attrs.getColor(
            R.styleable.DigitCellsView_digitCursorColor, currentTextColor
        )
    }

    private var cursorShown: Boolean = false

    private var blinkRunnable: BlinkRunnable? = null

    /**
     * Borrows the EditText's own paint, which init set to STROKE, and restores its color and width
     * afterwards. The line is cursorHeight tall and vertically centered on the cell center.
     */
    private fun drawCursor(canvas: Canvas) {
        if (cursorShown) {
            val startX = cursorPoint.x
            val startY = cursorPoint.y - cursorHeight / 2

            val currentColor = paint.color
            val currentStrokeWidth = paint.strokeWidth
            paint.color = cursorColor
            paint.strokeWidth = cursorWidth.toFloat()

            canvas.drawLine(startX, startY, startX, startY + cursorHeight, paint)

            paint.color = currentColor
            paint.strokeWidth = currentStrokeWidth
        }
    }

    private var activeBackground: Drawable? = null

    /**
     * The drawable is shared by all cells, so its state and bounds are set again right before each
     * cell is drawn. index == text length marks the first empty cell.
     */
    private fun drawDigitBackground(canvas: Canvas, index: Int, hasValue: Boolean, isCurrentDigit: Boolean) {
        updateDigitState(hasValue, index == text?.length, isCurrentDigit)
        activeBackground?.setBounds(digitRect.left.toInt(), digitRect.top.toInt(), digitRect.right.toInt(), digitRect.bottom.toInt())
        activeBackground?.draw(canvas)
    }

    override fun getDefaultMovementMethod(): MovementMethod {
        return ArrowKeyMovementMethod.getInstance()
    }

    private var securedInput: Boolean = false

    private var lastLength: Int = 0

    private var lastTypeTime: Long = 0

    /**
     * A change in text length since the previous draw tells whether a digit was just added. Growth
     * stamps the time, and shrinking clears it so a deletion never reveals a digit. The newest
     * digit counts as just typed for 500 ms. In non-secured mode isTypedActually stays false, so
     * no cell gets the just-typed state.
     */
    private fun drawDigits(canvas: Canvas) {
        val text = text ?: return
        var isTypedActually = false

        if (securedInput) {
            if (text.length > lastLength) {
                lastTypeTime = System.currentTimeMillis()
            } else if (text.length < lastLength) {
                lastTypeTime = 0
            }
            lastLength = text.length

            isTypedActually = System.currentTimeMillis() - lastTypeTime <= 500
        }

        // Example, secured, text "12" typed 200 ms ago: cell 0 is filled but blank, cell 1 shows
        // "2" in the just-typed state, cell 2 gets the caret if focused, cell 3 is empty.
        repeat(digitsCount) { index ->
            updateDigitRect(index)
            updateCursorPosition()

            val isCurrentDigit = (index < text.length)

            val hasValue = if (securedInput) {
                // The digit typed last is not marked as filled while it is still visible
                if (isTypedActually) index < text.length - 1 else index < text.length
            } else {
                index < text.length
            }

            drawDigitBackground(canvas, index, hasValue, isCurrentDigit && isTypedActually && index == text.length - 1)
            // The caret sits in the first empty cell and is never drawn once every cell is filled.
            if (isFocused && text.length != digitsCount && index == text.length) {
                drawCursor(canvas)
            }

            val needToDraw = if (securedInput) {
                if (isTypedActually && index == text.length - 1) true else false
            } else true

            if (text.length > index && needToDraw) {
                drawDigit(canvas, index)
            }
        }
    }

    /**
     * Only the final character uses the animated paint; its color is copied each time because
     * onDraw refreshes textPaint from the current text color.
     */
    private fun drawDigit(canvas: Canvas, index: Int) {
        val text = text ?: return
        val paint: TextPaint
        if (index == text.length - 1) {
            lastDigitPaint.color = textPaint.color
            paint = lastDigitPaint
        } else {
            paint = textPaint
        }
        drawCharAt(canvas, paint, text, index)
    }

    override fun isCursorVisible(): Boolean {
        return cursorVisible
    }

    /**
     * Centers the glyph's actual ink bounds on the cell center. Example: center x 100, bounds left
     * 2 and width 20 give x = 88, so the ink spans 90 to 110.
     */
    private fun drawCharAt(canvas: Canvas, paint: Paint, text: CharSequence, index: Int) {
        val strVar = text.toString()
        paint.getTextBounds(strVar, index, index + 1, textBounds)
        val startX = cursorPoint.x
        val startY = cursorPoint.y
        val x = startX - Math.abs(textBounds.width().toFloat()) / 2f - textBounds.left
        val y = startY + Math.abs(textBounds.height().toFloat()) / 2f - textBounds.bottom

        canvas.drawText(text, index, index + 1, x, y, paint)
    }

    /**
     * Invalidates only on an actual change, so repeated calls cost no redraws.
     */
    private fun setCursorShown(cursorShown: Boolean) {
        if (this.cursorShown != cursorShown) {
            this.cursorShown = cursorShown

            invalidate()
        }
    }

    /**
     * Hides the caret without invalidating and schedules the first toggle 500 ms later, so the
     * caret appears half a second after each edit or focus gain. When blinking is not allowed, any
     * pending toggle is dropped.
     */
    private fun restartBlink() {
        if (shouldBlink()) {
            if (blinkRunnable == null) {
                blinkRunnable = BlinkRunnable()
            }
            removeCallbacks(blinkRunnable)
            cursorShown = false
            postDelayed(blinkRunnable, 500)
        } else {
            blinkRunnable?.let { removeCallbacks(it) }
        }
    }

    private fun moveSelectionToEnd() {
        text?.length?.let { setSelection(it) }
    }

    /**
     * Does nothing until restartBlink has created the runnable at least once.
     */
    private fun resumeBlink() {
        blinkRunnable?.let {
            it.resumeBlinking()
            restartBlink()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        resumeBlink()
    }

    /**
     * Wraps the connection so key events sent through it reach observerAnyKeyEvent before normal
     * handling.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs) ?: return null
        return KeyEventInputConnection(ic, true) { event ->
            observerAnyKeyEvent?.invoke(event)
        }
    }

    /**
     * Stops blinking and drops focus so no toggles stay posted for a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBlink()
        clearFocus()
    }

    /**
     * The superclass draw is not called, so the platform's own text and caret are not drawn;
     * everything inside the padding comes from drawDigits.
     */
    public override fun onDraw(canvas: Canvas) {
        canvas.save()
        textPaint.color = currentTextColor
        drawDigits(canvas)
        canvas.restore()
    }

    /**
     * Losing focus only redraws; the pending blink stops on its own because shouldBlink then
     * returns false.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            moveSelectionToEnd()
            restartBlink()
        } else {
            invalidate()
        }
    }

    /**
     * Cell width comes from the offered width. Example: width 400, 4 cells, spacing 16, padding 8
     * and 8 gives (400 - 48 - 16) / 4 = 84, capped by digitMaxWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        digitWidth =
            min(digitMaxWidth, (widthSize - (digitsCount - 1) * digitSpacing - paddingLeft - paddingRight) / digitsCount)
        var finalWidth: Int
        val finalHeight: Int
        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize
        } else {
            // When the width is not exact, it is rebuilt from the cell widths. With zero spacing,
            // one pixel per gap is removed, e.g. 3 pixels for 4 cells.
            finalWidth = digitWidth * digitsCount + (digitsCount - 1) * digitSpacing + ViewCompat.getPaddingEnd(
                this
            ) + ViewCompat.getPaddingStart(this)
            if (digitSpacing == 0) {
                finalWidth -= (digitsCount - 1) * 1
            }
        }

        // Any mode other than EXACTLY gets the cell height plus vertical padding.
        if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize
        } else {
            finalHeight = digitHeight + (paddingTop + paddingBottom)
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    public override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        when (screenState) {
            View.SCREEN_STATE_ON -> resumeBlink()
            View.SCREEN_STATE_OFF -> stopBlink()
        }
    }

    /**
     * Any caret or selection move away from the end is undone, so edits always happen at the end
     * of the text.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (text?.length != selEnd) {
            moveSelectionToEnd()
        }
    }

    private var cursorVisible = false

    var observerFirstDigitEntered: (() -> Unit)? = null
    var observerLastDigitEntered: ((code: String) -> Unit)? = null
    var observerChange: (() -> Unit)? = null
    var observerAnyKeyEvent: ((event: KeyEvent) -> Unit)? = null

    /**
     * The checks below use the full text, so the last-digit observer fires on every change that
     * leaves all cells filled, not only on the first.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (start != text.length) { // the edit did not start at the end of the text
            moveSelectionToEnd()
        }

        restartBlink()

        // The pop animation runs only when text grew; end() first snaps a running animation to
        // full size before restarting.
        // The animator is still null while the parent constructor sets the initial text.
        val animator: ValueAnimator? = sizeAnimator
        if (lengthAfter - lengthBefore > 0 && animator != null) {
            animator.end()
            animator.start()
        }

        observerChange?.invoke()
        // Length 1 after an insertion into an empty range can only come from empty text, so this
        // fires when the first digit appears.
        if (text.length == 1 && lengthBefore == 0) {
            observerFirstDigitEntered?.invoke()
        }
        if (text.length == digitsCount) {
            observerLastDigitEntered?.invoke(text.toString())
        }
    }

    /**
     * Reapplies the length limit for the current cell count and switches back to the normal
     * background, dropping any error drawable.
     */
    private fun resetBackground() {
        setMaxLength(digitsCount)
        activeBackground = digitBackground
    }

    /**
     * Blinking requires both this class's own cursor flag and focus.
     */
    private fun shouldBlink(): Boolean {
        return cursorVisible && isFocused
    }

    /**
     * Does nothing until restartBlink has created the runnable at least once.
     */
    private fun stopBlink() {
        blinkRunnable?.let {
            it.cancelBlink()
            setCursorShown(false)
        }
    }

    /**
     * Math.abs guards against a negative width or height if the measured cell width came out
     * negative.
     */
    private fun updateCursorPosition() {
        cursorPoint.set(digitRect.left + Math.abs(digitRect.width()) / 2f, digitRect.top + Math.abs(digitRect.height()) / 2f)
    }

    /**
     * Only this class's flag changes; the platform caret stays disabled as set in init.
     */
    override fun setCursorVisible(visible: Boolean) {
        if (this.cursorVisible != visible) {
            this.cursorVisible = visible

            setCursorShown(visible)
            restartBlink()
        }
    }

    /**
     * Runs after the superclass constructor; the platform caret is turned off so that only
     * drawCursor shows one.
     */
    init {

        maxLines = 1
        paint.flags = paint.flags or Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.STROKE

        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DigitCellsView)
            setStylesAttributes(styledAttributes)
            styledAttributes.recycle()
        }

        resetBackground()

        super.setCursorVisible(false)
        setTextIsSelectable(false)
    }

    private val errorTextColor: ColorStateList =
        getColorStateList2(context, R.color.selector_digit_cell_text_state_error)

    private val textColor: ColorStateList =
        getColorStateList2(context, R.color.selector_digit_cell_text_state_normal)

    /**
     * The background changes only when an error drawable was supplied; the text color changes in
     * both directions regardless.
     */
    var inErrorState: Boolean = false
        set(value) {
            field = value

            digitBackgroundError?.let {
                activeBackground = if (value) it else digitBackground
            }
            setTextColor(if (value) errorTextColor else textColor)
            invalidate()
        }

    /**
     * With focus, cells start as focused and are then overridden: first empty cell gets
     * focused+selected, the just-typed secured cell gets middle, filled cells get focused+checked.
     * Without focus, cells are middle, checked or explicitly not focused.
     */
    private fun updateDigitState(hasValue: Boolean, current: Boolean, isCurrentDigit: Boolean) {
        if (isFocused) {
            activeBackground?.setState(intArrayOf(android.R.attr.state_focused))
            if (current) {
                activeBackground?.setState(
                    intArrayOf(
                    android.R.attr.state_focused,
                    android.R.attr.state_selected
                ))
            } else if (isCurrentDigit) {
                activeBackground?.setState(intArrayOf(android.R.attr.state_middle))
            } else if (hasValue) {
                activeBackground?.setState(
                    intArrayOf(
                    android.R.attr.state_focused,
                    android.R.attr.state_checked
                ))
            }
        } else {
            if (isCurrentDigit) {
                activeBackground?.setState(intArrayOf(android.R.attr.state_middle))
            } else if (hasValue) {
                activeBackground?.setState(intArrayOf(android.R.attr.state_checked))
            } else {
                activeBackground?.setState(intArrayOf(-android.R.attr.state_focused))
            }
        }
    }

    /**
     * Adds the scroll offset so the cells stay fixed on screen even if the EditText scrolls its
     * canvas.
     */
    private fun updateDigitRect(index: Int, isSelected: Boolean = false) {
        val left = scrollX.toFloat() + ViewCompat.getPaddingStart(this) + index * (digitSpacing + digitWidth)
        val top = scrollY + paddingTop.toFloat()
        val right = left + digitWidth
        val bottom = top + digitHeight

        digitRect.set(left, top, right, bottom)
    }

    /**
     * Reads the attributes from a style resource instead of the layout, then resets the length
     * limit and background as init does.
     */
    fun setStyle(styleRes: Int) {
        val styledAttributes = context.theme.obtainStyledAttributes(
            styleRes,
            R.styleable.DigitCellsView
        )
        setStylesAttributes(styledAttributes)
        styledAttributes.recycle()

        resetBackground()
    }

    /**
     * A single instance reposts itself every 500 ms, toggling the caret, until cancelled or until
     * blinking is no longer allowed.
     */
    inner class BlinkRunnable : Runnable {
        private var cancelled: Boolean = false
        fun cancelBlink() {
            if (!cancelled) {
                removeCallbacks(this)
                cancelled = true
            }
        }

        fun resumeBlinking() {
            cancelled = false
        }

        /**
         * The leading removeCallbacks keeps only one pending post even if run is also called from
         * elsewhere.
         */
        override fun run() {
            if (cancelled) {
                return
            }
            removeCallbacks(this)
            if (shouldBlink()) {
                setCursorShown(!cursorShown)
                postDelayed(this, 500)
            }

        }
    }

    /**
     * The observer sees every event before delegation, whatever the wrapped connection then
     * returns.
     */
    class KeyEventInputConnection(
        target: InputConnection, mutable: Boolean,
        val sendKeyEventObserver: (KeyEvent) -> Unit
    ) :
        InputConnectionWrapper(target, mutable) {

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            sendKeyEventObserver(event)
            return super.sendKeyEvent(event)
        }
    }

    companion object

}
