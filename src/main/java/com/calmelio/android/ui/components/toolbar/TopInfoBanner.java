/*
 * Shows a message with an optional action button, inflating one of two layouts chosen by the
 * bannerStyle attribute. The constructor inflates before setting texts, since the text setters
 * find their children by id. show fills in the message, the button text and the listener, then
 * makes the banner visible; hide collapses it with GONE.
 */
package com.calmelio.android.ui.components.toolbar;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.text.StringsKt;
import unnamed.ViewIds3;

public final class TopInfoBanner extends FrameLayout {

	public BannerStyle style;

	public TopInfoBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TopInfoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		style = BannerStyle.BLACK;
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopInfoBanner);
			// The attribute's integer indexes BannerStyle by ordinal, so 0 is BLACK and 1 is
			// STATIC_BLACK. When the attribute is absent, BLACK's ordinal is used.
			style = TopInfoBanner.BannerStyle.values()[typedArray
					.getInt(R.styleable.TopInfoBanner_bannerStyle, BannerStyle.BLACK.ordinal())];
			if (style == BannerStyle.STATIC_BLACK) {
				inflate(context, R.layout.view_top_info_banner_static_black_style, this);
			} else if (style == BannerStyle.BLACK) {
				inflate(context, R.layout.view_top_info_banner_black_style, this);
			}
			setInfoText(typedArray.getText(R.styleable.TopInfoBanner_infoText));
			setButtonText(typedArray.getText(R.styleable.TopInfoBanner_buttonText));
			typedArray.recycle();
		} else {
			// Without attributes the black layout is used and no text is set.
			inflate(context, R.layout.view_top_info_banner_black_style, this);
		}
	}

	public final boolean isVisible() {
		// Checks only this view's own visibility flag, not whether its parents are shown.
		return getVisibility() == View.VISIBLE;
	}

	public final void hide() {
		setVisibility(View.GONE);
	}

	public final void setInfoText(CharSequence message) {
		TextView tvBannerText = findViewById(ViewIds3.tvBannerText);
		tvBannerText.setText(message);
	}

	public final void setButtonText(CharSequence message) {
		Button btnBannerAction = findViewById(ViewIds3.btnBannerAction);
		btnBannerAction.setText(message);
		// A null or blank text, such as "  ", hides the button with GONE so that it takes no
		// space.
		if (message == null || StringsKt.isBlank(message)) {
			btnBannerAction.setVisibility(View.GONE);
		} else {
			btnBannerAction.setVisibility(View.VISIBLE);
		}
	}

	public final void setOnActionClickListener(Function1<? super View, Unit> listener) {
		Button btnBannerAction = findViewById(ViewIds3.btnBannerAction);
		if (listener == null) {
			btnBannerAction.setOnClickListener(null);
		} else {
			btnBannerAction.setOnClickListener((View it) -> dispatchClick(listener, it));
		}
	}

	public final void setButton(CharSequence text, Function1<? super View, Unit> listener) {
		setButtonText(text);
		setOnActionClickListener(listener);
	}

	public final void show(CharSequence infoText, CharSequence buttonText, Function1<? super View, Unit> clickListener) {
		setInfoText(infoText);
		setButton(buttonText, clickListener);
		// Visibility is set last, after the text and the listener are in place.
		setVisibility(View.VISIBLE);
	}

	public static final void dispatchClick(Function1 clickListener, View it) {
		clickListener.invoke(it);
	}

	public enum BannerStyle {BLACK, STATIC_BLACK}
}
