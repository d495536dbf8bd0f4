/*
 * Builds a toolbar from the view_toolbar layout, with a title, a navigation button, an action
 * button and an info banner, each reached by id among the inflated children. The constructor
 * applies XML attributes through the same public setters that code calls. The navigationEnabled
 * flag is shared state: setNavigationEnabled writes it, and setNavigationDrawable reads it to
 * decide whether a drawable may change the navigation button's visibility. Click listeners are
 * Kotlin functions wrapped into view click listeners.
 */
package com.calmelio.android.ui.components.toolbar;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import unnamed.ContextExtensionsKt;
import unnamed.DrawableAttributes;
import unnamed.ViewIds3;

public final class ToolbarView extends FrameLayout {

	public boolean navigationEnabled = true;

	public ToolbarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflation must come first, because every setter below looks up its child views by id.
		inflate(context, R.layout.view_toolbar, this);
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView);
			setTitleTextAppearance(typedArray.getResourceId(R.styleable.ToolbarView_titleTextAppearance, 0));
			if (typedArray.hasValue(R.styleable.ToolbarView_titleColor)) {
				setTitleColor(typedArray.getResourceId(R.styleable.ToolbarView_titleColor, 0));
			}
			setTitle(typedArray.getText(R.styleable.ToolbarView_title));
			// getColor returns 0 when the attribute is unset and is boxed to a non-null Integer,
			// so this call always takes the colour-filter branch of setDrawableTint.
			setDrawableTint(typedArray.getColor(R.styleable.ToolbarView_drawableTint, 0));
			// Navigation is set before the drawable on purpose. A disabled toolbar then keeps its
			// button GONE, while an enabled one with no drawable ends up INVISIBLE.
			setNavigationEnabled(typedArray.getBoolean(R.styleable.ToolbarView_navigationEnabled, navigationEnabled));
			setNavigationDrawable(DrawableAttributes.getDrawable(typedArray, R.styleable.ToolbarView_navigationDrawable, context));
			setActionDrawable(DrawableAttributes.getDrawable(typedArray, R.styleable.ToolbarView_actionDrawable, context));
			typedArray.recycle();
		}
	}

	public final void showInfoBanner(CharSequence infoText, CharSequence buttonText, Function1<? super View, Unit> clickListener) {
		TopInfoBanner infoBanner = findViewById(ViewIds3.infoBanner);
		infoBanner.show(infoText, buttonText, clickListener);
	}

	public final void setNavigationEnabled(boolean enabled) {
		navigationEnabled = enabled;
		// Enabling centres the title and shows the button even if no drawable is set. Disabling
		// removes the button from the layout and aligns the title to the start.
		if (enabled) {
			ImageButton ivNavigation = findViewById(ViewIds3.ibNavigation);
			ivNavigation.setVisibility(View.VISIBLE);
			TextView tvTitle = findViewById(ViewIds3.tvTitle);
			tvTitle.setGravity(Gravity.CENTER);
		} else {
			ImageButton ivNavigation = findViewById(ViewIds3.ibNavigation);
			ivNavigation.setVisibility(View.GONE);
			TextView tvTitle = findViewById(ViewIds3.tvTitle);
			tvTitle.setGravity(Gravity.START);
		}
	}

	public final void setTitle(CharSequence text) {
		TextView tvTitle = findViewById(ViewIds3.tvTitle);
		tvTitle.setText(text);
	}

	public final void setTitleColor(int color) {
		TextView tvTitle = findViewById(ViewIds3.tvTitle);
		Context context = getContext();
		tvTitle.setTextColor(ContextExtensionsKt.resolveColor(context, color));
	}

	public final void setTitleTextAppearance(int style) {
		TextView tvTitle = findViewById(ViewIds3.tvTitle);
		TextViewCompat.setTextAppearance(tvTitle, style);
	}

	public final void setNavigationDrawable(Drawable drawable) {
		ImageButton ibNavigation = findViewById(ViewIds3.ibNavigation);
		ibNavigation.setImageDrawable(drawable);
		// While navigation is disabled, the button stays GONE whatever drawable is passed.
		// Otherwise a null drawable gives INVISIBLE, which keeps the button's space in the layout.
		if (navigationEnabled) {
			ibNavigation.setVisibility(drawable == null ? View.INVISIBLE : View.VISIBLE);
		}
	}

	public final void setActionDrawable(Drawable drawable) {
		ImageButton ibAction = findViewById(ViewIds3.ibAction);
		ibAction.setImageDrawable(drawable);
		ibAction.setVisibility(drawable == null ? View.INVISIBLE : View.VISIBLE);
	}

	public final void setOnNavigationClickListener(Function1<? super View, Unit> listener) {
		ImageButton ibNavigation = findViewById(ViewIds3.ibNavigation);
		// A null listener removes the click handler; otherwise the Kotlin function receives the
		// clicked button.
		ibNavigation.setOnClickListener(listener == null ? null : (View it) -> dispatchNavigationClick(listener, it));
	}

	public final void setOnActionClickListener(Function1<? super View, Unit> listener) {
		ImageButton ibAction = findViewById(ViewIds3.ibAction);
		ibAction.setOnClickListener(listener == null ? null : (View it) -> dispatchActionClick(listener, it));
	}

	public final void setDrawableTint(Integer tintColorResId) {
		// A null value clears the colour filter on both buttons. Any other value is applied to
		// both as a colour through setColorFilter.
		if (tintColorResId == null) {
			((ImageButton) findViewById(ViewIds3.ibNavigation)).clearColorFilter();
			((ImageButton) findViewById(ViewIds3.ibAction)).clearColorFilter();
		} else {
			((ImageButton) findViewById(ViewIds3.ibNavigation)).setColorFilter(tintColorResId);
			((ImageButton) findViewById(ViewIds3.ibAction)).setColorFilter(tintColorResId);
		}
	}

	public static final void dispatchNavigationClick(Function1 listener, View it) {
		listener.invoke(it);
	}

	public static final void dispatchActionClick(Function1 listener, View it) {
		listener.invoke(it);
	}
}
