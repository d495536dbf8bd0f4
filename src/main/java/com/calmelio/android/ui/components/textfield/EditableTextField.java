package com.calmelio.android.ui.components.textfield;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;

import androidx.core.widget.ImageViewCompat;
import unnamed.ContextExtensionsKt;
import unnamed.DrawableAttributes;
import unnamed.KeyboardUtils;
import unnamed.ResourceIds;
import unnamed.ViewIds;


/**
 * Editable text field with a hint, an optional secondary text, an optional action
 * button, highlighted and error backgrounds and a loading state.
 */
public final class EditableTextField extends FrameLayout {


	/**
	 * Applies default arguments: bit 2 of the mask drops the attributes,
	 * bit 4 resets the default style attribute to 0.
	 */
	public EditableTextField(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Bit 2 of the mask selects a null attribute set and bit 4 a zero default style attribute.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}


	/**
	 * Sub-views are inflated first because every setter finds its child by id.
	 */
	public EditableTextField(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");

		// Inflate hierarchy of subviews:
		View.inflate(context, R.layout.view_editable_text_field, this);

		if (attrs != null) {

			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditableTextField);
			Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026leable.EditableTextField)");

			// Falls back to 524288 when the input-type attribute is absent.
			setInputType(a.getInt(R.styleable.EditableTextField_android_inputType, 524288));
			setActionDrawable(DrawableAttributes.getDrawable(a, R.styleable.EditableTextField_actionDrawable, context));
			setText(a.getText(R.styleable.EditableTextField_android_text));
			setTextSecondary(a.getText(R.styleable.EditableTextField_textSecondary));
			setEnabled(a.getBoolean(R.styleable.EditableTextField_android_enabled, true));
			// The hint is applied last; the enabled value defaults to true.
			setHint(a.getText(R.styleable.EditableTextField_android_hint));

			a.recycle();
		}

		// Always runs, so the inactive background and the action tint are in place even when there
		// are no attributes.
		setHighlighted(false);


		// Captured so the listeners and lambdas below can refer to this field.
		EditableTextField field = this;


		// Propagate changes of input focus to the highlight and to the focus observer
		((EditText)findViewById(ViewIds.editText)).setOnFocusChangeListener((editText, hasFocus) -> onFocusChanged(field, editText, hasFocus));


		// Text input listener implemented as the text watcher
		((EditText)findViewById(ViewIds.editText)).addTextChangedListener(new TextWatcher() {

			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override public void afterTextChanged(Editable s) { }

			// Notifies the content observers on every text change
			@Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

				// start == 0 is true for any edit beginning at position 0, including deletions and
				// replacing the whole text by setText, not only typing the first character.
				if (start == 0) {
					// The change starts at the first position
					Function0<Unit> observer = field.getObserverFirstDigitEntered();
					if (observer != null) { observer.invoke(); }
				}

				{
					// Any text change
					Function0<Unit> observer = field.getObserverChange();
					// Runs after the first-position observer whenever both apply.
					if (observer != null) { observer.invoke(); }
				}
			}
		});


		// Delegate tap/click on the whole view to the edit text, by focusing and showing the keyboard
		super.setOnClickListener(view -> onContainerClick(field, view));
	}


	/**
	 * Two-argument form with no default style attribute.
	 */
	public EditableTextField(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	/** Highlights the field on focus change and notifies the focus observer. */
	public static final void onFocusChanged(EditableTextField field, View view, boolean hasFocus) {
		// Without focus the field goes back to the inactive background, unless it is in error
		// state.
		Intrinsics.checkNotNullParameter(field, "this$0");
		field.setHighlighted(hasFocus);
		Function1<Boolean, Unit> observer = field.getObserverFocusChange();
		if (observer != null) {
			observer.invoke(hasFocus);
		}
	}


	/** Handles a click on the whole view by focusing the edit text. */
	public static final void onContainerClick(EditableTextField field, View view) {
		Intrinsics.checkNotNullParameter(field, "this$0");
		field.focusEditText();
	}


	/** Forwards a click on the action button to the given listener. */
	public static final void invokeActionClick(Function1<? super View, Unit> listener, View view) {
		// The listener is never null here because setOnActionClickListener wraps only non-null
		// values.
		listener.invoke(view);
	}


	/**
	 * Clicks on the whole view are redirected to the EditText sub-view, so any attempt
	 * to set a click listener is ignored (no listener will be attached at all).
	 */
	@Override public void setOnClickListener(OnClickListener l) { }


	/** Sets external text of the editable text field. */
	public final void setText(CharSequence value) {
		((EditText)findViewById(ViewIds.editText)).setText(value);
	}


	/** Returns external text of the editable text field. */
	public final CharSequence getText() {
		// Returns the live Editable of the EditText, not a copy.
		return ((EditText)findViewById(ViewIds.editText)).getText();
	}


	/**
	 * Sets text of the editable text field considered as a secondary information
	 * (`textSecondary` attr). Note that null or empty text won't be displayed
	 * at all (text view replaced by `GONE`).
	 */
	public final void setTextSecondary(CharSequence value) {

		((TextView)findViewById(ViewIds.textViewSecondary)).setText(value);

		// Null and empty text both hide the view; the text is still set first.
		boolean hidden = (value == null) || (value.length() == 0); // null or empty string
		((TextView)findViewById(ViewIds.textViewSecondary)).setVisibility(hidden ? GONE : VISIBLE);
	}


	/**
	 * Returns text of the editable text field considered as a secondary information
	 * (`textSecondary` attr).
	 */
	public final CharSequence getTextSecondary() {
		return ((TextView)findViewById(ViewIds.textViewSecondary)).getText();
	}


	/** Enables or disables the editable text field and all subviews */
	@Override public void setEnabled(boolean enabled) {

		// Ignored while loading
		if (this.loading)
			return;

		// Skipped while loading, so the request is lost, not deferred.
		super.setEnabled(enabled);

		((EditText)findViewById(ViewIds.editText)).setEnabled(enabled);
		((AppCompatImageButton)findViewById(ViewIds.ibAction)).setEnabled(enabled);
		((AppCompatImageButton)findViewById(ViewIds.ibAction)).setAlpha(enabled ? 1f : 0.25f);
	}


	public boolean loading = false;


	public boolean highlighted = false;

	/**
	 * Returns true when field is "active" (i.e. has input focus) and therefore uses
	 * the active background.
	 */
	public final boolean isHighlighted() {
		return highlighted;
	}

	/**
	 * Changes the "active" state of the view, determining the background drawable
	 * and the tint of the action button.
	 */
	public final void setHighlighted(boolean value) {
		// Set before refreshing, because both update methods read the field.
		this.highlighted = value;
		updateBackground(); // update view content state
		updateActionTint(); // update action button state
	}


	public boolean inErrorState = false;

	/** Returns true if field is currently in error state, using the error background. */
	public final boolean getInErrorState() {
		return inErrorState;
	}

	/** Sets the error state of the field, using the error background when enabled. */
	public final void setInErrorState(boolean value) {
		// Only the background depends on the error state; the action tint does not.
		this.inErrorState = value;
		updateBackground();
	}


	/** Sets the input type of the edit text. */
	public final void setInputType(int inputType) {
		((EditText)findViewById(ViewIds.editText)).setInputType(inputType);
	}


	/** Sets the selection (cursor position) of the edit text. */
	public final void setSelection(int index) {
		((EditText)findViewById(ViewIds.editText)).setSelection(index);
	}


	/** Sets the input filters of the edit text. */
	public final void setFilters(InputFilter[] value) {
		Intrinsics.checkNotNullParameter(value, "value");
		((EditText)findViewById(ViewIds.editText)).setFilters(value);
	}


	/** Returns the array of active input filters of the edit text. */
	public final InputFilter[] getFilters() {
		InputFilter[] filters = ((EditText)findViewById(ViewIds.editText)).getFilters();
		Intrinsics.checkNotNullExpressionValue(filters, "editText.filters");
		return filters;
	}


	/** Sets observer called on every text change starting at the first position. */
	public final void setObserverFirstDigitEntered(Function0<Unit> value) {
		this.observerFirstDigitEntered = value;
	}


	/** Returns observer called on every text change starting at the first position. */
	public final Function0<Unit> getObserverFirstDigitEntered() {
		return this.observerFirstDigitEntered;
	}

	public Function0<Unit> observerFirstDigitEntered;


	/** Sets observer receiving notification on input focus change, with true if in focus and false when not in focus. */
	public final void setObserverFocusChange(Function1<? super Boolean, Unit> value) {
		this.observerFocusChange = value;
	}


	/** Returns observer receiving notification on input focus change, with true if in focus and false when not in focus. */
	public final Function1<Boolean, Unit> getObserverFocusChange() {
		return (Function1<Boolean, Unit>) observerFocusChange;
	}

	public Function1<? super Boolean, Unit> observerFocusChange;


	/** Sets observer receiving callback on every content change. */
	public final void setObserverChange(Function0<Unit> value) {
		this.observerChange = value;
	}


	/** Returns observer receiving callback on every content change. */
	public final Function0<Unit> getObserverChange() {
		return observerChange;
	}

	public Function0<Unit> observerChange;


	/** Sets hint of the editable text field, visible when input text is empty. */
	public final void setHint(CharSequence value) {
		((EditText)findViewById(ViewIds.editText)).setHint(value);
	}


	/** Returns hint of the editable text field. */
	public final CharSequence getHint() {
		return ((EditText)findViewById(ViewIds.editText)).getHint();
	}


	/** Sets listener called on action button click, or removes it when null. */
	public final void setOnActionClickListener(Function1<? super View, Unit> value) {
		((AppCompatImageButton)findViewById(ViewIds.ibAction)).setOnClickListener(value == null ? null : (it) -> invokeActionClick(value, it));
	}


	/** Sets drawable of the action ImageButton, hiding the button when the drawable is null. */
	public final void setActionDrawable(Drawable drawable) {

		// Ignored while loading
		if (this.loading)
			return;

		AppCompatImageButton imageButton = ((AppCompatImageButton)findViewById(ViewIds.ibAction));
		imageButton.setImageDrawable(drawable);
		imageButton.setVisibility((drawable != null) ? VISIBLE : GONE);
	}


	// Tints the action button according to the highlighted state
	public final void updateActionTint() {

		AppCompatImageButton imageView = (AppCompatImageButton)findViewById(ViewIds.ibAction);

		Context context = getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");

		// The tint depends only on highlighting, with static_base_0 while focused and base_0
		// otherwise.
		ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextExtensionsKt.resolveColor(context, this.highlighted ? R.color.static_base_0 : R.color.base_0)));
	}


	// Refresh the background drawable based on error state and highlighting (active or inactive).
	public final void updateBackground() {

		// setBackgroundResource can replace padding with the nine-patch's own padding, so the
		// current padding is saved first.
		LinearLayout linearLayout = ((LinearLayout)findViewById(ViewIds.llContainer));

		// keep the padding across the background change
		int PL = linearLayout.getPaddingStart();
		int PT = linearLayout.getPaddingTop();
		int PR = linearLayout.getPaddingEnd();
		int PB = linearLayout.getPaddingBottom();

		// Error takes priority over highlight, so a focused field in error still shows the error
		// background.
		if (getInErrorState()) {
			linearLayout.setBackgroundResource(ResourceIds.ninepatch_input_field_background_error);
		} else if (isHighlighted()) {
			linearLayout.setBackgroundResource(ResourceIds.ninepatch_input_field_background_active);
		} else {
			linearLayout.setBackgroundResource(ResourceIds.ninepatch_input_field_background_inactive);
		}

		// restore the padding
		linearLayout.setPadding(PL, PT, PR, PB);
	}


	/**
	 * Shows spinning progress view instead of the action button and updates internal state.
	 * The edit text becomes disabled.
	 */
	public final void showLoading() {

		((EditText)findViewById(ViewIds.editText)).setEnabled(false);

		((AppCompatImageButton)findViewById(ViewIds.ibAction)).setVisibility(GONE);
		((SpinningProgressBar)findViewById(ViewIds.progressView)).setVisibility(VISIBLE);

		// Set last; the sub-views above are changed directly and are not subject to the loading
		// guard.
		this.loading = true;
	}


	/**
	 * Hides the spinning progress view and shows the action button again when it has a drawable.
	 * The edit text becomes enabled again.
	 */
	public final void showContent() {

		// Cleared first so guarded setters work again.
		this.loading = false;

		((SpinningProgressBar)findViewById(ViewIds.progressView)).setVisibility(GONE);
		AppCompatImageButton imageButton = ((AppCompatImageButton)findViewById(ViewIds.ibAction));
		imageButton.setVisibility((imageButton.getDrawable() != null) ? VISIBLE : GONE);

		((EditText)findViewById(ViewIds.editText)).setEnabled(true);
	}


	/** Focuses the edit text, moves the cursor to its end and shows the keyboard. */
	public final void focusEditText() {
		// The cursor goes to the end of the current text before the keyboard is shown.
		int editText = ViewIds.editText;
		((EditText)findViewById(editText)).requestFocus();
		((EditText)findViewById(editText)).setSelection(((EditText)findViewById(editText)).length());
		EditText editText2 = ((EditText)findViewById(editText));
		Intrinsics.checkNotNullExpressionValue(editText2, "editText");
		KeyboardUtils.showKeyboard(editText2);
	}


}
