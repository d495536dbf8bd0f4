/*
 * Home-screen widget that inflates the big order-card layout; its action button opens the card
 * screen, then records an order-card tap event.
 */
package com.calmelio.android.ui.home.widgets.ordercard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.R;

import javax.inject.Inject;

import unnamed.Analytics;
import unnamed.AppNavigator;
import com.calmelio.android.ui.home.widgets.BaseWidget;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderCardTapped;
import unnamed.ViewIds2;

public final class OrderCardWidget extends BaseWidget {

    /**
     * Set by injection or the setters; with no initializers they keep any value stored during
     * super(), and they stay null when nothing sets them.
     */
    @Inject public AppNavigator nav;
    @Inject public Analytics analytics;

    public OrderCardWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener reads nav and analytics through their getters only when clicked, so both
        // need to be set by then, not at construction.
        inflate(context, R.layout.widget_big_order_card, this);

        ((Button) findViewById(ViewIds2.btnAction)).setOnClickListener(v -> {
            // Same card screen as the activate widget, on the second tab.
            getNav().openCard(null, false, false, true, 1);
            getAnalytics().track(OrderCardTapped.INSTANCE);
        });
    }

    public OrderCardWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bridge for Kotlin defaults: mask bit 2 means attrs is null, and bit 4 means defStyleAttr
        // is 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OrderCardWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 passes attrs through and resets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        // Throws if nav was never set, so no null is ever returned.
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setNav(AppNavigator nav) {
        this.nav = nav;
    }

}
