package com.calmelio.android.ui.components.textfield;

import com.calmelio.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;

import unnamed.DrawableAttributes;
import unnamed.KeyboardUtils;
import unnamed.ViewIds;


/**
 * Clickable text field with a primary text, an optional secondary text, an optional
 * action button and a loading state showing a spinning progress bar.
 */
public final class ClickableTextField extends FrameLayout {


	/**
	 * Applies default arguments: bit 2 of the mask drops the attributes,
	 * bit 4 resets the default style attribute to 0.
	 */
	public ClickableTextField(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Bit 2 of the mask selects a null attribute set and bit 4 a zero default style attribute.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}


	/**
	 * Sub-views are inflated before attributes are applied, because every setter looks up its
	 * child view by id.
	 */
	public ClickableTextField(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");

		// Inflate hierarchy of subviews:
		View.inflate(context, R.layout.view_clickable_text_field, this);

		if (attrs != null) {

			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickableTextField);
			Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026eable.ClickableTextField)");

			// The action button is hidden when no drawable attribute is given.
			setActionDrawable(DrawableAttributes.getDrawable(a, R.styleable.ClickableTextField_actionDrawable, context));
			setText(a.getText(R.styleable.ClickableTextField_android_text));
			setTextSecondary(a.getText(R.styleable.ClickableTextField_textSecondary));
			// Enabled defaults to true when the attribute is absent. Without attributes, none of
			// these setters run and the inflated layout's own state stays as it is.
			setEnabled(a.getBoolean(R.styleable.ClickableTextField_android_enabled, true));

			a.recycle();
		}
	}


	public ClickableTextField(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	/** Sets the primary text of the clickable text field. */
	public final void setText(CharSequence value) {
		((TextView)findViewById(ViewIds.textView)).setText(value);
	}


	/** Returns the primary text of the clickable text field. */
	public final CharSequence getText() {
		// Reads the text from the inflated TextView; this field keeps no copy of its own.
		return ((TextView)findViewById(ViewIds.textView)).getText();
	}


	/** Sets drawable of the action ImageButton, hiding the button when the drawable is null. */
	public final void setActionDrawable(Drawable drawable) {

		// Ignored while loading
		if (this.loading)
			return;

		// Runs only while not loading; a drawable passed during loading is dropped, not stored for
		// later.
		ImageButton imageButton = ((ImageButton)findViewById(ViewIds.ibAction));
		imageButton.setImageDrawable(drawable);
		imageButton.setVisibility((drawable != null) ? VISIBLE : GONE);
	}


	/**
	 * Sets text of the clickable text field considered as a secondary information.
	 * Note that null or empty text won't be displayed at all (view replaced by `GONE`).
	 */
	public final void setTextSecondary(CharSequence value) {

		((TextView)findViewById(ViewIds.textViewSecondary)).setText(value);

		// Hides the view for both null and empty text, but the text itself is still set first.
		boolean hidden = (value == null) || (value.length() == 0); // null or empty string
		((TextView)findViewById(ViewIds.textViewSecondary)).setVisibility(hidden ? GONE : VISIBLE);
	}


	/**
	 * Returns text of the clickable text field considered as a secondary information.
	 */
	public final CharSequence getTextSecondary() {
		return ((TextView)findViewById(ViewIds.textViewSecondary)).getText();
	}


	/** Enables or disables the clickable text field and its text, dimming the action button */
	@Override public void setEnabled(boolean enabled) {

		// Ignored while loading
		if (this.loading)
			return;

		// Skipped while loading, so an enable request during loading is lost, not deferred.
		super.setEnabled(enabled);

		((TextView)findViewById(ViewIds.textView)).setEnabled(enabled);
		((ImageButton)findViewById(ViewIds.ibAction)).setAlpha(enabled ? 1f : 0.25f);
	}


	/**
	 * Set by showLoading and cleared by showContent; while it is true, setEnabled and
	 * setActionDrawable do nothing.
	 */
	public boolean loading = false;


	/** Returns true if text field is in loading mode (i.e. its content was replaced by progress). */
	public final boolean isLoading() {
		return this.loading;
	}


	/**
	 * Shows spinning progress view instead of contents and updates internal state.
	 * Sub-views other than the loading indicator becomes disabled/hidden.
	 */
	public final void showLoading() {

		((TextView)findViewById(ViewIds.textView)).setEnabled(false);

		((ImageButton)findViewById(ViewIds.ibAction)).setVisibility(GONE);
		((TextView)findViewById(ViewIds.textViewSecondary)).setVisibility(GONE);
		((SpinningProgressBar)findViewById(ViewIds.progressView)).setVisibility(VISIBLE);

		// The flag is set after the sub-views change; the setEnabled call inside this method uses
		// the view directly, not the guarded override.
		this.loading = true;
	}


	/**
	 * Hides the spinning progress view and shows the contents again.
	 * Sub-views other than the loading indicator becomes enabled again, and visible when they have content.
	 */
	public final void showContent() {

		// Cleared first so that guarded setters work again as soon as content is shown.
		this.loading = false;

		((SpinningProgressBar)findViewById(ViewIds.progressView)).setVisibility(GONE);
		((TextView)findViewById(ViewIds.textViewSecondary)).setVisibility((getTextSecondary().length() == 0) ? GONE : VISIBLE);
		ImageButton imageButton = ((ImageButton)findViewById(ViewIds.ibAction));
		imageButton.setVisibility((imageButton.getDrawable() != null) ? VISIBLE : GONE);

		((TextView)findViewById(ViewIds.textView)).setEnabled(true);
	}


	/** Focuses the primary text view and shows the keyboard for it. */
	public final void focusText() {
		// Looks up the view by id again instead of keeping a reference.
		int textView = ViewIds.textView;
		((TextView)findViewById(textView)).requestFocus();
		TextView textView2 = ((TextView)findViewById(textView));
		Intrinsics.checkNotNullExpressionValue(textView2, "textView");
		KeyboardUtils.showKeyboard(textView2);
	}


}
