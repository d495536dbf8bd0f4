/*
 * Small home-screen widget that shows the state of a credit service, driven by an injected
 * presenter. Construction fills the shared small layout with no-payments defaults and wires the
 * error section to retry. onShow attaches this view to the presenter, and onHide unsubscribes it.
 * The presenter's render call passes a state string that picks one of six renderers, while
 * displayPrimary, displayProgress and displayError choose the visible section.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets.creditservice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.R;

import javax.inject.Inject;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.ContextExtensionsKt;
import unnamed.CreditData;
import unnamed.CreditServicePresenter;
import unnamed.CreditView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InjectableSmallWidget;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PartPaymentAttentionEvent;
import unnamed.PartPaymentAttentionTapped;
import unnamed.PartPaymentDeclinedEvent;
import unnamed.PartPaymentDeclinedTapped;
import unnamed.PartPaymentInactiveEvent;
import unnamed.PartPaymentInactiveTapped;
import unnamed.PartPaymentNoPaymentsEvent;
import unnamed.PartPaymentNoPaymentsTapped;
import unnamed.PartPaymentOkEvent;
import unnamed.PartPaymentWidgetOkTapped;
import unnamed.ViewIds2;

public final class CreditServiceWidget extends InjectableSmallWidget implements CreditView {

    public CreditServiceWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Shows the no-payments look from the start, with the primary section visible, before any
        // state arrives.
        inflateSimpleView(
                R.string.widget_credit_service_header_no_payments,
                R.string.widget_credit_service_message_no_payments,
                R.color.base_0,
                R.drawable.vector_widget_credit_service_no_payments,
                R.drawable.vector_widget_credit_service_placeholder,
                R.color.highlight_5
        );
        // The presenter is looked up only at click time; a tap before it is set throws from
        // getPresenter.
        findViewById(ViewIds2.layoutError).setOnClickListener(v -> getPresenter().retry());
    }

    public CreditServiceWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Kotlin default bridge: mask bit 2 nulls attrs, and bit 4 zeroes defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CreditServiceWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs and uses a defStyleAttr of 0.
        this(context, attrs, 0, 4, null);
    }

    /**
     * These are declared after the constructors, but with no initializers they keep any value a
     * superclass constructor stored during super(). Adding an initializer such as = null would
     * overwrite that value once super() returns.
     */
    @Inject public CreditServicePresenter presenter;
    @Inject public AppNavigator nav;
    @Inject public Analytics analytics;

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // Each getter throws when its field was never set, so callers never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final CreditServicePresenter getPresenter() {
        CreditServicePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setNav(AppNavigator nav) {
        this.nav = nav;
    }

    public final void setPresenter(CreditServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs on every show, so a widget shown again attaches again; onHide calls the presenter's
        // unsubscribe as the counterpart.
        getPresenter().attach(this);
    }

    @Override
    public void onHide() {
        super.onHide();
        getPresenter().unsubscribe();
    }

    @Override
    public void render(@NonNull CreditData creditServiceState) {
        // Matches exact, case-sensitive strings; any other value shows the error section, and a
        // null state throws NullPointerException from the String switch.
        switch (creditServiceState.getState()) {
            case "user_under_aged":
                // The under-aged, inactive and declined states reuse the no-payments texts and
                // icon, and differ only in click target and analytics.
                render$renderUnderAged(this);
                break;
            case "no_active_payments":
                render$renderNoActivePayments(this);
                break;
            case "feature_inactive":
                render$renderFeatureInActive(this);
                break;
            case "payments_ok":
                render$renderOngoingPayments(this);
                break;
            case "payments_need_attention":
                render$renderNeedAttention(this);
                break;
            case "feature_declined":
                render$renderFeatureDeclined(this);
                break;
            default:
                // Unknown states fall back to the error section, where a tap calls retry.
                this.showError();
                break;
        }
    }

    @Override
    public void displayPrimary() {
        // These three methods only switch the visible section; render changes the content but
        // never the visibility.
        this.showPrimary();
    }

    @Override
    public void displayProgress() {
        this.showProgress();
    }

    @Override
    public void displayError() {
        this.showError();
    }

    /**
     * Each renderer sets the background, header, icon and message, then installs a click listener
     * on the primary section that replaces any earlier one. This renderer is the only one that
     * records no analytics, neither on render nor on tap.
     */
    private static void render$renderUnderAged(CreditServiceWidget widget) {
        widget.findViewById(ViewIds2.layoutPrimary)
                .setBackgroundColor(ContextExtensionsKt.resolveColor(widget.getContext(), R.color.highlight_5));
        ((TextView) widget.findViewById(ViewIds2.tvHeader)).setText(widget.getContext().getString(R.string.widget_credit_service_header_no_payments));
        ((ImageView) widget.findViewById(ViewIds2.ivIcon))
                .setImageDrawable(ContextExtensionsKt.getDrawable(widget.getContext(), R.drawable.vector_widget_credit_service_no_payments));
        ((TextView) widget.findViewById(ViewIds2.tvMessage)).setText(widget.getContext().getString(R.string.widget_credit_service_message_no_payments));
        widget.findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> widget.getNav().openCreditUserUnderAgedInfo());
    }

    private static void render$renderNoActivePayments(CreditServiceWidget widget) {
        // Same styling steps as the under-aged renderer; here the background is set as a resolved
        // color, while the constructor set it as a resource.
        widget.findViewById(ViewIds2.layoutPrimary)
                .setBackgroundColor(ContextExtensionsKt.resolveColor(widget.getContext(), R.color.highlight_5));
        ((TextView) widget.findViewById(ViewIds2.tvHeader)).setText(widget.getContext().getString(R.string.widget_credit_service_header_no_payments));
        ((ImageView) widget.findViewById(ViewIds2.ivIcon))
                .setImageDrawable(ContextExtensionsKt.getDrawable(widget.getContext(), R.drawable.vector_widget_credit_service_no_payments));
        ((TextView) widget.findViewById(ViewIds2.tvMessage)).setText(widget.getContext().getString(R.string.widget_credit_service_message_no_payments));
        widget.findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            // Navigation runs before tracking, so if openCredits throws, the tap is not recorded.
            widget.getNav().openCredits();
            widget.getAnalytics().track(PartPaymentNoPaymentsTapped.INSTANCE);
        });
        // Tracked on every render call, so repeated renders of the same state record the event
        // again.
        widget.getAnalytics().track(PartPaymentNoPaymentsEvent.INSTANCE);
    }

    private static void render$renderFeatureInActive(CreditServiceWidget widget) {
        // Looks the same as the no-payments state; the click opens the service intro screen
        // instead of credits, and the inactive events are tracked.
        widget.findViewById(ViewIds2.layoutPrimary)
                .setBackgroundColor(ContextExtensionsKt.resolveColor(widget.getContext(), R.color.highlight_5));
        ((TextView) widget.findViewById(ViewIds2.tvHeader)).setText(widget.getContext().getString(R.string.widget_credit_service_header_no_payments));
        ((ImageView) widget.findViewById(ViewIds2.ivIcon))
                .setImageDrawable(ContextExtensionsKt.getDrawable(widget.getContext(), R.drawable.vector_widget_credit_service_no_payments));
        ((TextView) widget.findViewById(ViewIds2.tvMessage)).setText(widget.getContext().getString(R.string.widget_credit_service_message_no_payments));
        widget.findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            widget.getNav().openCreditServiceIntro();
            widget.getAnalytics().track(PartPaymentInactiveTapped.INSTANCE);
        });
        widget.getAnalytics().track(PartPaymentInactiveEvent.INSTANCE);
    }

    private static void render$renderOngoingPayments(CreditServiceWidget widget) {
        // Ongoing payments get their own header, icon and message, on the same highlight_5
        // background as the default.
        widget.findViewById(ViewIds2.layoutPrimary)
                .setBackgroundColor(ContextExtensionsKt.resolveColor(widget.getContext(), R.color.highlight_5));
        ((TextView) widget.findViewById(ViewIds2.tvHeader)).setText(widget.getContext().getString(R.string.widget_credit_service_header_ongoing_payments));
        ((ImageView) widget.findViewById(ViewIds2.ivIcon))
                .setImageDrawable(ContextExtensionsKt.getDrawable(widget.getContext(), R.drawable.vector_widget_credit_service_ongoing_payments));
        ((TextView) widget.findViewById(ViewIds2.tvMessage))
                .setText(widget.getContext().getString(R.string.widget_credit_service_message_ongoing_payments));
        widget.findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            // Taps in the ongoing state also open credits, tracked as the OK tap event.
            widget.getNav().openCredits();
            widget.getAnalytics().track(PartPaymentWidgetOkTapped.INSTANCE);
        });
        // Recorded on each render of the ongoing state.
        widget.getAnalytics().track(PartPaymentOkEvent.INSTANCE);
    }

    private static void render$renderNeedAttention(CreditServiceWidget widget) {
        // The highlight_0 background makes this the only state whose background differs from the
        // constructor default.
        widget.findViewById(ViewIds2.layoutPrimary)
                .setBackgroundColor(ContextExtensionsKt.resolveColor(widget.getContext(), R.color.highlight_0));
        ((TextView) widget.findViewById(ViewIds2.tvHeader)).setText(widget.getContext().getString(R.string.widget_credit_service_header_attention));
        ((ImageView) widget.findViewById(ViewIds2.ivIcon))
                .setImageDrawable(ContextExtensionsKt.getDrawable(widget.getContext(), R.drawable.vector_widget_credit_service_attention));
        ((TextView) widget.findViewById(ViewIds2.tvMessage)).setText(widget.getContext().getString(R.string.widget_credit_service_message_attention));
        // A tap here opens credits, as in the no-payments, ongoing and declined states.
        widget.findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            widget.getNav().openCredits();
            widget.getAnalytics().track(PartPaymentAttentionTapped.INSTANCE);
        });
        // Shown event for the attention state, recorded on each render.
        widget.getAnalytics().track(PartPaymentAttentionEvent.INSTANCE);
    }

    private static void render$renderFeatureDeclined(CreditServiceWidget widget) {
        // The declined state looks the same as no active payments; only the tracked events differ.
        widget.findViewById(ViewIds2.layoutPrimary)
                .setBackgroundColor(ContextExtensionsKt.resolveColor(widget.getContext(), R.color.highlight_5));
        ((TextView) widget.findViewById(ViewIds2.tvHeader)).setText(widget.getContext().getString(R.string.widget_credit_service_header_no_payments));
        ((ImageView) widget.findViewById(ViewIds2.ivIcon))
                .setImageDrawable(ContextExtensionsKt.getDrawable(widget.getContext(), R.drawable.vector_widget_credit_service_no_payments));
        ((TextView) widget.findViewById(ViewIds2.tvMessage)).setText(widget.getContext().getString(R.string.widget_credit_service_message_no_payments));
        widget.findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            widget.getNav().openCredits();
            widget.getAnalytics().track(PartPaymentDeclinedTapped.INSTANCE);
        });
        // Recorded on each render of the declined state.
        widget.getAnalytics().track(PartPaymentDeclinedEvent.instance);
    }
}
