/*
 * Small home-screen widget that counts down to the user's payday and, on payday itself, offers a
 * top-up action. PaydayPresenter is attached in onShow and drives the view through renderLoading,
 * renderContent, renderError and showPayday. Three click areas forward primary, retry and top-up
 * taps back to the presenter. Each layout pass measures how far the digit background reaches below
 * the top of the message text, and onHide reports that overlap through the error handler when it
 * is positive. The injected fields must be set before their getters run, as each getter throws on
 * null.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets.payday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;

import unnamed.Analytics;
import unnamed.ApiErrorHandler;
import unnamed.AppNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PayDayStickerModel;
import unnamed.PaydayPresenter;
import unnamed.PaydayShownEvent;
import unnamed.PaydayView;
import unnamed.PaydayWidgetBase;
import unnamed.ViewIds;

public final class PaydayWidget extends PaydayWidgetBase implements PaydayView {
    public Analytics analytics;
    public ApiErrorHandler errorHandler;
    public AppNavigator nav;
    /**
     * Pixels by which the bottom of ivDigit1Background lies below the top of tvMessage, taken from
     * the most recent layout. Zero or a negative value means the two views do not overlap.
     */
    public int overlap;
    public PaydayPresenter presenter;

    public PaydayWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PaydayWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // This uses its own layout instead of inflateSimpleView, so the header, digit, message and
        // top-up views looked up below come from widget_small_payday.
        inflate(context, R.layout.widget_small_payday, this);
        // Mask 7 leaves all three text arguments to the helper's defaults.
        SmallWidget.setupTextViews$default(this, null, null, null, 7, null);
        ((ConstraintLayout) findViewById(ViewIds.layoutPrimary)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaydayWidget.onPrimaryClick(PaydayWidget.this, view);
            }
        });
        ((ConstraintLayout) findViewById(ViewIds.layoutError)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaydayWidget.onErrorRetry(PaydayWidget.this, view);
            }
        });
        ((RelativeLayout) findViewById(ViewIds.clickableAreaTopUp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This area is visible only in the payday-today branch of showPayday; otherwise it
                // is GONE and receives no taps.
                PaydayWidget.onTopUpClick(PaydayWidget.this, view);
            }
        });
        // Analytics must already be set when construction reaches this line, or getAnalytics
        // throws.
        getAnalytics().track(PaydayShownEvent.INSTANCE);
    }

    public PaydayWidget(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void renderContent() {
        showPrimary();
    }

    @Override
    public void renderLoading() {
        showProgress();
    }

    @Override
    public void renderError() {
        showError();
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if (apiErrorHandler != null) {
            return apiErrorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final void setErrorHandler(ApiErrorHandler apiErrorHandler) {
        Intrinsics.checkNotNullParameter(apiErrorHandler, "<set-?>");
        this.errorHandler = apiErrorHandler;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final void setAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "<set-?>");
        this.analytics = analytics;
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final void setNav(AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(appNavigator, "<set-?>");
        this.nav = appNavigator;
    }

    public final PaydayPresenter getPresenter() {
        PaydayPresenter paydayPresenter = this.presenter;
        if (paydayPresenter != null) {
            return paydayPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setPresenter(PaydayPresenter paydayPresenter) {
        Intrinsics.checkNotNullParameter(paydayPresenter, "<set-?>");
        this.presenter = paydayPresenter;
    }

    public static final void onPrimaryClick(PaydayWidget this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onPrimaryClick();
    }

    public static final void onErrorRetry(PaydayWidget this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onRetry();
    }

    public static final void onTopUpClick(PaydayWidget this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onTopUpClick();
    }

    @Override
    public void showPayday(PayDayStickerModel payDayStickerModel) {
        Intrinsics.checkNotNullParameter(payDayStickerModel, "payday");
        // isPaydayToday is compared with Boolean.TRUE, so false and null both take the countdown
        // branch. On payday both digits show "$", the message is cleared, and the top-up button
        // and its click area become visible (0 is View.VISIBLE). The countdown branch splits
        // getDaysLeftText into two single-character digits, so that text needs at least two
        // characters or charAt throws; it also hides the top-up views with 8 (View.GONE).
        if (Intrinsics.areEqual(payDayStickerModel.isPaydayToday(), Boolean.TRUE)) {
            ((TextView) findViewById(ViewIds.tvHeader)).setText(getContext().getString(R.string.widget_payday_header_payday_today));
            ((TextView) findViewById(ViewIds.tvDigit1)).setText("$");
            ((TextView) findViewById(ViewIds.tvDigit2)).setText("$");
            ((TextView) findViewById(ViewIds.tvMessage)).setText("");
            ((TextView) findViewById(ViewIds.tvTopUp)).setVisibility(0);
            ((RelativeLayout) findViewById(ViewIds.clickableAreaTopUp)).setVisibility(0);
        } else {
            ((TextView) findViewById(ViewIds.tvDigit1)).setText(String.valueOf(payDayStickerModel.getDaysLeftText().charAt(0)));
            ((TextView) findViewById(ViewIds.tvDigit2)).setText(String.valueOf(payDayStickerModel.getDaysLeftText().charAt(1)));
            TextView textView = (TextView) findViewById(ViewIds.tvHeader);
            Integer daysUntilPayday = payDayStickerModel.getDaysLeft();
            String str;
            // The header is chosen by inclusive ranges of getDaysLeft: 1–4, 5–14, 15–21 and 22–27.
            // For example, 10 days picks the 5–14 text, while null, 0, negatives and 28 or more
            // all get the not-soon header.
            if (daysUntilPayday != null && new IntRange(1, 4).contains(daysUntilPayday.intValue())) {
                str = getContext().getString(R.string.widget_payday_header_payday_in_1_4_days);
            } else if (daysUntilPayday != null && new IntRange(5, 14).contains(daysUntilPayday.intValue())) {
                str = getContext().getString(R.string.widget_payday_header_payday_in_5_14_days);
            } else if (daysUntilPayday != null && new IntRange(15, 21).contains(daysUntilPayday.intValue())) {
                str = getContext().getString(R.string.widget_payday_header_payday_in_15_21_days);
            } else if (daysUntilPayday != null && new IntRange(22, 27).contains(daysUntilPayday.intValue())) {
                str = getContext().getString(R.string.widget_payday_header_payday_in_22_27_days);
            } else {
                str = getContext().getString(R.string.widget_payday_header_payday_not_soon);
            }
            textView.setText(str);
            ((TextView) findViewById(ViewIds.tvMessage)).setText(getContext().getString(R.string.widget_payday_message));
            ((TextView) findViewById(ViewIds.tvTopUp)).setVisibility(8);
            ((RelativeLayout) findViewById(ViewIds.clickableAreaTopUp)).setVisibility(8);
        }
    }

    public final int getOverlap() {
        return this.overlap;
    }

    public final void setOverlap(int overlap) {
        this.overlap = overlap;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each show attaches this widget so the presenter can call the render methods and
        // showPayday.
        getPresenter().attach(this);
    }

    @Override
    public void onHide() {
        super.onHide();
        getPresenter().unsubscribe();
        // This uses the value from the latest onLayout. For example, a digit background ending at
        // 130 with the message starting at 118 gives 12, which is reported as "Overlap: 12"; a
        // value of 0 or less is not reported.
        int i = this.overlap;
        if (i > 0) {
            ApiErrorHandler.recordException$default(getErrorHandler(), null, 120, null, null, Intrinsics.stringPlus("Overlap: ", Integer.valueOf(i)), null, 13, null);
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // This is recomputed after every layout pass, so it follows the current view sizes. It is
        // positive only when the digit background extends below the message's top edge.
        this.overlap = ((ImageView) findViewById(ViewIds.ivDigit1Background)).getBottom() - ((TextView) findViewById(ViewIds.tvMessage)).getTop();
    }
}
