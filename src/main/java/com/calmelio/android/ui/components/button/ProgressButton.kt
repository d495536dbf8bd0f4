/*
 * Wraps a themed Button and a small SpinningProgressBar in one RelativeLayout, so a button can
 * show a spinner in place of its text. The children are built only when XML attributes are
 * supplied. If the view is created without attributes, button and progressView stay null and every
 * method below does nothing. showProgress and hideProgress switch the spinner, the button's
 * clickability and its text colour, while setEnabled, setOnClickListener and setText are forwarded
 * to the inner button.
 */
package com.calmelio.android.ui.components.button

import com.calmelio.android.R

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar
import unnamed.StyleIds
import androidx.appcompat.view.ContextThemeWrapper

class ProgressButton
@JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attr, defStyleAttr) {
    var button: Button? = null
    // Default text colour captured at creation; hideProgress restores it after showProgress made
    // the text transparent.
    var buttonTextColor: Int? = null
    var progressView: SpinningProgressBar? = null

    init {
        if (attr != null) {
            val typedArray =
                context.obtainStyledAttributes(attr, R.styleable.ProgressButton)

            // The button gets its style through a ContextThemeWrapper around the buttonStyle
            // resource, falling back to StyleIds.DefaultButton_SolidRed when that attribute is
            // absent.
            val newButton =
                Button(
                    ContextThemeWrapper(
                        context,
                        typedArray.getResourceId(
                            R.styleable.ProgressButton_buttonStyle,
                            StyleIds.DefaultButton_SolidRed,
                        ),
                    ),
                    null,
                    0,
                ).apply {
                    text = typedArray.getText(R.styleable.ProgressButton_android_text)
                }.also {
                    button = it
                }
            buttonTextColor = button?.textColors?.defaultColor

            val newProgress =
                SpinningProgressBar(context, null, 0).also {
                    it.progressSize = SpinningProgressBar.ProgressSize.SMALL
                    // progressColor is read as an int and used as an index into the ProgressColor
                    // values; when it is unset, the default is WHITE's ordinal, which selects
                    // WHITE.
                    it.progressColor = SpinningProgressBar.ProgressColor.values()[typedArray.getInt(
                        R.styleable.ProgressButton_progressColor,
                        SpinningProgressBar.ProgressColor.WHITE.ordinal,
                    )]
                    it.visibility = View.GONE
                }.also {
                    progressView = it
                }

            (rootView as RelativeLayout).also { parentContainer ->
                parentContainer.addView(
                    newButton,
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    ),
                )

                // During construction this layout has no parent, so rootView above is the layout
                // itself. The spinner is added after the button so it draws on top of it, centred.
                parentContainer.addView(
                    newProgress,
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        addRule(CENTER_IN_PARENT, View.NO_ID)
                    },
                )
            }

            // This goes through the overridden setEnabled, so it enables or disables the inner
            // button, not this layout.
            isEnabled = typedArray.getBoolean(R.styleable.ProgressButton_android_enabled, true)

            typedArray.recycle()
        }
    }

    /**
     * hideProgress.
     *
     */
    fun hideProgress() {
        buttonTextColor?.let { button?.setTextColor(it) }

        progressView?.visibility = View.GONE

        button?.isClickable = true
    }

    /**
     * showProgress.
     *
     */
    fun showProgress() {
        // Clicks are blocked and the text is made transparent rather than cleared, so the button
        // keeps its size while the spinner shows.
        button?.isClickable = false

        button?.setTextColor(Color.TRANSPARENT)

        progressView?.visibility = View.VISIBLE
    }

    /**
     * setEnabled.
     *
     * @param enabled
     */
    override fun setEnabled(enabled: Boolean) {
        // Only the inner button changes; the layout's own enabled flag is left as it was.
        button?.isEnabled = enabled
    }

    /**
     * setOnClickListener.
     *
     * @param l
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are handled by the inner button, so the listener is attached there instead of to
        // this layout.
        button?.setOnClickListener(l)
    }

    /**
     * setText.
     *
     * @param text
     */
    fun setText(text: CharSequence) {
        button?.text = text
    }
}
