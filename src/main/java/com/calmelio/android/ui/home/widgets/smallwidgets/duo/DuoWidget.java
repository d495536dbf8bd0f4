package com.calmelio.android.ui.home.widgets.smallwidgets.duo;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;

import javax.inject.Inject;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.ViewIds2;

/**
 * Small widget for Duo, the plan for two; a tap opens the Duo subscription's details, or the Duo
 * offer while the customer has no Duo.
 */
public final class DuoWidget extends SmallWidget {
    @Inject public Analytics analytics;
    @Inject public AppNavigator nav;

    public DuoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // nav is read only in the click listener, after injection, not while the constructor runs.
        inflateSimpleView(R.string.widget_duo_header, R.string.widget_duo_message, R.color.base_0, null, null, R.color.highlight_5);
        findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            // Decided on each tap, so a change in the customer's Duo status since the widget was
            // built is taken into account.
            if (nav.getSession().getCustomer().hasDuo()) {
                nav.openDuoSubscriptionDetails();
            } else {
                nav.openDuoSubscriptionOffer();
            }
        });
    }

    public DuoWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        // Bit 2 of the mask resets attrs to null and bit 4 resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
