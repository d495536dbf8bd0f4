/*
 * A toolbar built on FrameLayout that inflates view_balance_toolbar and then drives its children
 * only through findViewById lookups: a title TextView, a navigation ImageButton, two
 * TotalBalanceView instances and a TopInfoBanner. XML attributes are applied once in init, and the
 * public setters can be called later in any order. Two flags link the setters: navigationEnabled
 * decides whether a new navigation drawable may change the button's visibility, and balanceVisible
 * is combined with the balance view's own hasText check whenever visibility is recomputed. The
 * second balance view gets the same balance data, but this class only ever makes it INVISIBLE or
 * GONE.
 */
package com.calmelio.android.ui.components.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.calmelio.android.R
import unnamed.DrawableAttributes
import unnamed.ContextExtensionsKt.resolveColor

class BalanceToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var navigationEnabled = true
    private var balanceVisible = true

    init {
        // Inflates with this view as the parent, so the layout's views sit under it where every
        // later findViewById lookup finds them.
        View.inflate(context, R.layout.view_balance_toolbar, this)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs,
                R.styleable.BalanceToolbarView)

            // Text appearance goes first because a TextAppearance style can carry its own text
            // color, which would otherwise overwrite the titleColor applied next.
            setTitleTextAppearance(a.getResourceId(R.styleable.BalanceToolbarView_titleTextAppearance, 0))
            // Color is applied only when the attribute is set, so otherwise the layout's or the
            // appearance's color is kept.
            if (a.hasValue(R.styleable.BalanceToolbarView_titleColor)) {
                setTitleColor(a.getResourceId(R.styleable.BalanceToolbarView_titleColor, 0))
            }
            setTitle(a.getText(R.styleable.BalanceToolbarView_title))
            // getColor falls back to 0, so a non-null value always reaches setDrawableTint here
            // and a color filter is installed even when the attribute is absent.
            setDrawableTint(a.getColor(R.styleable.BalanceToolbarView_drawableTint, 0))
            // Enabled state is set before the drawable so that setNavigationDrawable sees the
            // final flag; the field's initial true is the default.
            setNavigationEnabled(a.getBoolean(R.styleable.BalanceToolbarView_navigationEnabled, navigationEnabled))
            setNavigationDrawable(DrawableAttributes.getDrawable(a, R.styleable.BalanceToolbarView_navigationDrawable, context))

            // A TypedArray from obtainStyledAttributes has to be recycled once every value has
            // been read.
            a.recycle()
        }
    }

    fun setBalance(
        balance: String?,
        isPremium: Boolean?,
        title: String = context.getString(R.string.balance)
    ) {
        // Both balance views get the same values, but only the main one receives the title;
        // visibility is then recomputed because the new balance may change hasText().
        findViewById<TotalBalanceView>(R.id.totalBalanceView).setBalance(balance, isPremium)
        findViewById<TotalBalanceView>(R.id.totalBalanceViewStub).setBalance(balance, isPremium)
        findViewById<TotalBalanceView>(R.id.totalBalanceView).setTitle(title)
        updateBalanceVisibility()
    }

    fun setBalanceVisible(balanceVisible: Boolean) {
        // Stored so that later setBalance calls keep honouring it.
        this.balanceVisible = balanceVisible
        updateBalanceVisibility()
    }

    fun setInfoBanner(
        message: CharSequence?,
        info: CharSequence? = null,
        actionClick: ((View) -> Unit)? = null
    ) {
        findViewById<TopInfoBanner>(R.id.infoBanner).show(message, info, actionClick)
    }

    fun dismissInfoBanner() {
        findViewById<TopInfoBanner>(R.id.infoBanner).hide()
    }

    fun isInfoBannerShown(): Boolean {
        return findViewById<TopInfoBanner>(R.id.infoBanner).isVisible()
    }

    // The balance stays in the layout but is hidden when it has no text or is switched off
    fun updateBalanceVisibility() {
        findViewById<TotalBalanceView>(R.id.totalBalanceView).apply {
            // Example: balance text present but balanceVisible false gives INVISIBLE; INVISIBLE
            // rather than GONE keeps the view's space in the layout.
            visibility = if (hasText() && balanceVisible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    fun setDrawableTint(@ColorInt drawableTint: Int?) {
        // A null tint removes the filter; any non-null int, including 0, installs one.
        if (drawableTint == null) {
            findViewById<ImageButton>(R.id.ibNavigation).clearColorFilter()
        } else {
            findViewById<ImageButton>(R.id.ibNavigation).setColorFilter(drawableTint)
        }
    }

    fun setNavigationDrawable(navigationDrawable: Drawable?) {
        findViewById<ImageButton>(R.id.ibNavigation).setImageDrawable(navigationDrawable)
        // While navigation is disabled the button stays GONE whatever the drawable; when enabled,
        // a null drawable hides it with INVISIBLE so it keeps its space.
        if (navigationEnabled) {
            findViewById<ImageButton>(R.id.ibNavigation).apply {
                visibility = if (navigationDrawable != null) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun setNavigationEnabled(navigationEnabled: Boolean) {
        this.navigationEnabled = navigationEnabled
        // Enabled shows the button, keeps the balance copy INVISIBLE so it still takes space, and
        // centres the title; disabled removes both with GONE and aligns the title to the start.
        if (this.navigationEnabled) {
            findViewById<ImageButton>(R.id.ibNavigation).visibility = View.VISIBLE
            findViewById<TotalBalanceView>(R.id.totalBalanceViewStub).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvTitle).gravity = Gravity.CENTER

        } else {
            findViewById<ImageButton>(R.id.ibNavigation).visibility = View.GONE
            findViewById<TotalBalanceView>(R.id.totalBalanceViewStub).visibility = View.GONE
            findViewById<TextView>(R.id.tvTitle).gravity = Gravity.START
        }
    }

    fun setOnBalanceClickListener(balanceClick: ((TotalBalanceView) -> Unit)?) {
        // A listener is always installed, so a null callback only makes clicks do nothing; the
        // cast holds because the listener sits on the TotalBalanceView itself.
        findViewById<TotalBalanceView>(R.id.totalBalanceView).setOnClickListener {
            balanceClick?.invoke(it as TotalBalanceView)
        }
    }

    fun setOnNavigationClickListener(navigationClick: ((View) -> Unit)?) {
        // Unlike the balance listener, a null callback passes null here and so clears any earlier
        // listener.
        findViewById<ImageButton>(R.id.ibNavigation).setOnClickListener(
            navigationClick?.let { listener -> View.OnClickListener { view -> listener.invoke(view) } })
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun setTitleColor(@ColorRes res: Int) {
        // Takes a color resource id, not a color int; resolveColor turns it into a color using
        // this view's context.
        findViewById<TextView>(R.id.tvTitle).setTextColor(
            resolveColor(context, res)
        )
    }

    fun setTitleTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.tvTitle), resId)
    }
}
