package com.calmelio.android.ui.components.toolbar;

import com.calmelio.android.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ContextExtensionsKt;
import kotlin.text.StringsKt;
import unnamed.ViewIds3;

/**
 * Shows a balance amount and a label; the amount's colour depends on its sign flag.
 */
public final class TotalBalanceView extends FrameLayout {

	/**
	 * Null means no balance has been set yet.
	 */
	public Boolean isNegative = null;

	public TotalBalanceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TotalBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.view_total_balance, this);
	}

	public final boolean hasText() {
		TextView view = findViewById(ViewIds3.tvBalance);
		CharSequence text = view.getText();
		return !(text == null || StringsKt.isBlank(text));
	}

	/**
	 * Returns whether or not this view has a negative amount. Will be null
	 * if there is no value set.
	 */
	public final Boolean getNegative() {
		return isNegative;
	}

	/**
	 * Sets the balance text; a negative balance is shown in the highlight colour.
	 */
	public final void setBalance(String value, Boolean negative) {
		isNegative = negative;
		TextView view = findViewById(ViewIds3.tvBalance);
		view.setText(value);
		view = (TextView) findViewById(ViewIds3.tvBalance);
		int color;
		// Only an explicit true highlights; false and null both use the base colour.
		if (Intrinsics.areEqual(negative, true)) {
			Context context = getContext();
			color = ContextExtensionsKt.resolveColor(context, R.color.highlight_0);
		} else {
			Context context = getContext();
			color = ContextExtensionsKt.resolveColor(context, R.color.base_0);
		}
		view.setTextColor(color);
	}

	/**
	 * Only stores the flag; the text colour is updated only by setBalance.
	 */
	public final void setNegative(Boolean negative) {
		isNegative = negative;
	}

	/**
	 * Sets the balance label.
	 */
	public final void setTitle(String value) {
		TextView view = findViewById(ViewIds3.tvBalanceLabel);
		view.setText(value);
	}
}
