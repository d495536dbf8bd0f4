/*
 * Home-screen widget that inflates the big activate-card layout; its action button opens the card
 * screen, then records an activate-card tap event.
 */
package com.calmelio.android.ui.home.widgets.activatecard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.BaseWidget;

import javax.inject.Inject;

import unnamed.ActivateCardTapped;
import unnamed.Analytics;
import unnamed.AppNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds2;

public final class ActivateCardWidget extends BaseWidget {

    /**
     * Set by injection or by the setters below. Having no initializers, these fields keep any
     * value stored during a superclass constructor once super() returns.
     */
    @Inject public AppNavigator nav;
    @Inject public Analytics analytics;

    public ActivateCardWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.widget_big_activate_card, this);

        ((Button) findViewById(ViewIds2.btnAction)).setOnClickListener(v -> {
            // Opens the card screen added on top; OrderCardWidget also asks for the first tab.
            getNav().openCard(null, false, false, true, 0);
            getAnalytics().track(ActivateCardTapped.INSTANCE);
        });
    }

    public ActivateCardWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bit 2 of mask drops attrs to null and bit 4 forces
        // defStyleAttr to 0; marker is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ActivateCardWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs, since 4 & 2 is 0, and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // Throws when the field was never set, so the return below is never reached.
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

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setNav(AppNavigator nav) {
        this.nav = nav;
    }

}
