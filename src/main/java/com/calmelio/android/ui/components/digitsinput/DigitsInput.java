/*
 * A composite input view that inflates a layout holding digit cells, a spinning progress bar and
 * an error text, then forwards text, focus, keyboard and observer calls to the cells. Loading
 * disables the cells and shows the progress bar. setError toggles an error mode on the cells and
 * shows or hides the message. Every change the cells report first clears a shown error, then
 * reaches the caller's observer. The constructor must inflate the layout before any lookup, since
 * every member finds its children by id.
 */
package com.calmelio.android.ui.components.digitsinput;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.KeyboardUtils;
import unnamed.ViewIds3;

public final class DigitsInput extends android.widget.FrameLayout {
    /**
     * Keeps the caller's observer as given; the cells instead hold a wrapper built in
     * setObserverChange.
     */
    public Function0<Unit> observerChange;
    /**
     * True between showLoading and hideLoading; while true, setEnabled does nothing.
     */
    public boolean loading = false;
    /**
     * Mirrors whether the last setError call got a non-null message. The change wrapper reads it.
     */
    public boolean hasError = false;
    
    // Default-argument constructor: bits 2 and 4 of the mask leave out attrs and defStyleAttr.
    public DigitsInput(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // For mask 6, attrs becomes null and defStyleAttr becomes 0. The two-argument constructor
        // passes mask 4, which keeps attrs and sets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    /**
     * Re-enables the cells directly rather than through setEnabled, so the frame's own enabled
     * flag is left unchanged.
     */
    public final void hideLoading() {
        loading = false;
        ((SpinningProgressBar) findViewById(ViewIds3.progressView)).setVisibility(View.INVISIBLE);
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setEnabled(true);
    }
    
    public final void showLoading() {
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setEnabled(false);
        ((SpinningProgressBar) findViewById(ViewIds3.progressView)).setVisibility(View.VISIBLE);
        loading = true;
    }
    
    /**
     * Forwards only to the cells, without calling the frame's own clearFocus.
     */
    @Override()
    public void clearFocus() {
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).clearFocus();
    }
    
    /**
     * Focuses the cells first, then asks KeyboardUtils to show the keyboard for that same view.
     */
    public final void focusInput() {
        int digitCellsView = ViewIds3.digitCellsView;
        ((DigitCellsView) findViewById(digitCellsView)).requestFocus();
        DigitCellsView view = (DigitCellsView) findViewById(digitCellsView);
        KeyboardUtils.showKeyboard(view);
    }
    
    @Nullable()
    public final Function1<android.view.KeyEvent, Unit> getObserverAnyKeyEvent() {
        return ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).getObserverAnyKeyEvent();
    }
    
    /**
     * Returns the caller's own observer, not the error-clearing wrapper installed on the cells.
     */
    @Nullable()
    public final Function0<Unit> getObserverChange() {
        return observerChange;
    }
    
    @Nullable()
    public final Function0<Unit> getObserverFirstDigitEntered() {
        return ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).getObserverFirstDigitEntered();
    }
    
    @Nullable()
    public final Function1<java.lang.String, Unit> getObserverLastDigitEntered() {
        return ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).getObserverLastDigitEntered();
    }
    
    @NotNull()
    public final java.lang.CharSequence getText() {
        return ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).getText();
    }
    
    /**
     * Focus requests go straight to the cells, and their result is returned.
     */
    @Override()
    public boolean requestFocus(int direction, @Nullable()
    android.graphics.Rect previouslyFocusedRect) {
        return ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).requestFocus(direction, previouslyFocusedRect);
    }
    
    // Enabled state is left alone while loading.
    @Override()
    public void setEnabled(boolean enabled) {
        if (loading) {
            return;
        }
        super.setEnabled(enabled);
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setEnabled(enabled);
    }
    
    public final void setError(@Nullable()
    java.lang.String error) {
        // A null message clears error mode and hides the text with GONE. Any non-null message,
        // even an empty one, turns error mode on and shows the text.
        hasError = error != null;
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setInErrorState(error != null);
        int tvErrorMessage = ViewIds3.tvErrorMessage;
        ((TextView) findViewById(tvErrorMessage)).setText(error);
        ((TextView) findViewById(tvErrorMessage)).setVisibility(!hasError ? View.GONE : View.VISIBLE);
    }
    
    public final void setObserverAnyKeyEvent(@Nullable()
    Function1<? super android.view.KeyEvent, Unit> value) {
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setObserverAnyKeyEvent(value);
    }
    
    public final void setObserverChange(@Nullable()
    Function0<Unit> value) {
        observerChange = value;
        // Clears a shown error on any change, then forwards to the given observer.
        final class ChangeObserver extends Lambda implements Function0 {
            public final void onChange() {
                // Calls setError(null) only when an error is shown, so ordinary edits do not
                // rewrite the message view.
                if (hasError) {
                    DigitsInput.this.setError(null);
                }
                // value is the observer passed to setObserverChange, captured when this wrapper
                // was built.
                Function0<Unit> observer = value;
                if (observer != null) {
                    observer.invoke();
                }
            }

            @Override()
            public Object invoke() {
                onChange();
                return Unit.INSTANCE;
            }

            public ChangeObserver() {
                super(0);
            }
        }
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setObserverChange(new ChangeObserver());
    }
    
    public final void setObserverFirstDigitEntered(@Nullable()
    Function0<Unit> value) {
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setObserverFirstDigitEntered(value);
    }
    
    public final void setObserverLastDigitEntered(@Nullable()
    Function1<? super java.lang.String, Unit> value) {
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setObserverLastDigitEntered(value);
    }
    
    public final void setText(@NotNull()
    java.lang.CharSequence value) {
        ((DigitCellsView) findViewById(ViewIds3.digitCellsView)).setText(value);
    }
    
    public DigitsInput(@NotNull()
    android.content.Context context, @Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because every findViewById call in this class relies on ids
        // from this layout.
        View.inflate(context, R.layout.view_digits_input_field, this);
        if (attrs != null) {
            // Attributes are read only when attrs is present. The style id defaults to 0 and
            // enabled defaults to true.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DigitsInput);
            int digitCellsView = ViewIds3.digitCellsView;
            ((DigitCellsView) findViewById(digitCellsView))
                    .setStyle(array.getResourceId(R.styleable.DigitsInput_digitsStyle, 0));
            ((DigitCellsView) findViewById(digitCellsView)).setText(array.getString(R.styleable.DigitsInput_android_text));
            // loading is still false here, so the enabled attribute always takes effect.
            setEnabled(array.getBoolean(R.styleable.DigitsInput_android_enabled, true));
            // Recycles the TypedArray once all attributes have been read.
            array.recycle();
        }
        // Installs the error-clearing wrapper even with no caller observer, so edits clear errors
        // from the start.
        setObserverChange(null);
    }
    
    public DigitsInput(@NotNull()
    android.content.Context context, @Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
