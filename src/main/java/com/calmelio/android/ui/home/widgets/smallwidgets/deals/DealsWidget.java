/*
 * Inflates a small home widget from a header and message string and two colour resources, then
 * makes its primary layout open the deals list through nav. The five-argument constructor is a
 * default-arguments entry that clears attrs or defStyleAttr by mask bits and then runs the
 * three-argument one.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets.deals;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.R;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.Hilt_DealsWidget;
import unnamed.ViewIds2;

/**
 * Static small widget for the partner deals; a tap opens the deals list.
 */
public final class DealsWidget extends Hilt_DealsWidget {
    public Analytics analytics;
    public AppNavigator nav;

    public DealsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateSimpleView(R.string.widget_deals_header, R.string.widget_deals_message, R.color.base_0, null, null, R.color.highlight_5);
        // The lambda reads nav when the tap happens, not here, so the field only has to be set
        // before the first tap.
        findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> nav.openDeals());
    }

    public DealsWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        // Bit 2 of the mask resets attrs to null and bit 4 resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
