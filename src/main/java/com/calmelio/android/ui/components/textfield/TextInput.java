/*
 * Single-line text field wrapper that inflates a layout holding one editable field and an error
 * message view. Most getters and setters are forwarded to that inner field. The wrapper itself
 * keeps only the error flag, the lock flag and the change observer. As in the phone-number field,
 * an edit clears a shown error before the caller's observer runs, and lock() shows a loading state
 * while blocking setEnabled until unlock().
 */
package com.calmelio.android.ui.components.textfield;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import unnamed.DrawableAttributes;
import unnamed.ViewIds;

public final class TextInput extends FrameLayout {
    /**
     * True while an error message is shown; it lets the change wrapper clear the error on the next
     * edit.
     */
    public boolean hasError;

    /**
     * While true, setEnabled ignores every call; only lock() and unlock() change it.
     */
    public boolean locked;

    public Function0<Unit> observerChange;

    /**
     * Stored and returned by its accessors; no other code in this class reads it.
     */
    public FragmentManager fragmentManager;

    public TextInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_text_input_field, this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextInput);
            // Input type is applied before the text so the text is shown under the requested type;
            // an absent attribute falls back to 524288.
            setInputType(ta.getInt(R.styleable.TextInput_android_inputType, 524288));
            setActionDrawable(DrawableAttributes.getDrawable(ta, R.styleable.TextInput_actionDrawable, context));
            setHint(ta.getText(R.styleable.TextInput_android_hint));
            // Hint, text and secondary text are forwarded as read, so a missing attribute passes
            // null to the inner field.
            setText(ta.getText(R.styleable.TextInput_android_text));
            setTextSecondary(ta.getText(R.styleable.TextInput_textSecondary));
            // Applied last, and only when the view is not locked; at construction time locked is
            // still false, so it always takes effect here.
            setEnabled(ta.getBoolean(R.styleable.TextInput_android_enabled, true));
            ta.recycle();
        }
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final void setFragmentManager(FragmentManager value) {
        this.fragmentManager = value;
    }

    public final Function0<Unit> getObserverChange() {
        return this.observerChange;
    }

    public final void setObserverChange(Function0<Unit> observerChange) {
        this.observerChange = observerChange;
        ((EditableTextField) findViewById(ViewIds.etValue)).setObserverChange(() -> {
            if (this.hasError)
                setError(null);
            if (observerChange != null) {
                observerChange.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    public final Function0<Unit> getObserverFirstDigitEntered() {
        return ((EditableTextField) findViewById(ViewIds.etValue)).getObserverFirstDigitEntered();
    }

    public final void setObserverFirstDigitEntered(Function0<Unit> observer) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setObserverFirstDigitEntered(observer);
    }

    public final Function1<Boolean, Unit> getObserverFocusChange() {
        return ((EditableTextField) findViewById(ViewIds.etValue)).getObserverFocusChange();
    }

    public final void setObserverFocusChange(Function1<? super Boolean, Unit> value) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setObserverFocusChange(value);
    }

    public final CharSequence getText() {
        return ((EditableTextField) findViewById(ViewIds.etValue)).getText();
    }

    public final void setText(CharSequence value) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setText(value);
    }

    public final CharSequence getTextSecondary() {
        return ((EditableTextField) findViewById(ViewIds.etValue)).getTextSecondary();
    }

    public final void setTextSecondary(CharSequence value) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setTextSecondary(value);
    }

    public final void setInputType(int value) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setInputType(value);
    }

    public final InputFilter[] getFilters() {
        return ((EditableTextField) findViewById(ViewIds.etValue)).getFilters();
    }

    public final void setFilters(InputFilter[] value) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setFilters(value);
    }

    public final void setError(String value) {
        // Passing null clears the error: the inner field leaves its error state and the message
        // view is set to GONE. Any non-null text, even an empty one, shows the message view.
        this.hasError = value != null;
        ((EditableTextField) findViewById(ViewIds.etValue)).setInErrorState(this.hasError);
        ((TextView) findViewById(ViewIds.tvErrorMessage)).setText(value);
        ((TextView) findViewById(ViewIds.tvErrorMessage)).setVisibility(this.hasError ? 0 : 8);
    }

    public final CharSequence getHint() {
        return ((EditableTextField) findViewById(ViewIds.etValue)).getHint();
    }

    public final void setHint(CharSequence value) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setHint(value);
    }

    public final void setActionDrawable(Drawable actionDrawable) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setActionDrawable(actionDrawable);
    }

    public final void resetInput() {
        ((EditableTextField) findViewById(ViewIds.etValue)).focusEditText();
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Unlike the phone-number field, no child is disabled here; the loading state is shown and
     * further setEnabled calls are blocked.
     */
    public final void lock() {
        ((EditableTextField) findViewById(ViewIds.etValue)).showLoading();
        this.locked = true;
    }

    public final void unlock() {
        // Clearing the flag first lets later setEnabled calls apply again; the enabled state
        // itself is not restored here.
        this.locked = false;
        ((EditableTextField) findViewById(ViewIds.etValue)).showContent();
    }

    public final void setOnActionClickListener(Function1<? super View, Unit> listener) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setOnActionClickListener(listener);
    }

    /**
     * The position is passed straight to the inner field, which decides how out-of-range values
     * are handled.
     */
    public final void setSelection(int position) {
        ((EditableTextField) findViewById(ViewIds.etValue)).setSelection(position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both this frame and the inner field are switched together, so they never disagree unless
        // the call is dropped while locked.
        if (!this.locked) {
            super.setEnabled(enabled);
            ((EditableTextField) findViewById(ViewIds.etValue)).setEnabled(enabled);
        }
    }

    /**
     * Click listeners on the wrapper are dropped; clicks reach only the inner field and its action
     * listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
