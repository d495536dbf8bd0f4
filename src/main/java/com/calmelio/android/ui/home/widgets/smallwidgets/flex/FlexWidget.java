package com.calmelio.android.ui.home.widgets.smallwidgets.flex;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.R;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.FlexWidgetActiveTappedEvent;
import unnamed.HiltSmallWidget;
import unnamed.ViewIds2;

/**
 * Small widget for Flex, the account overdraft; a tap opens the Flex screen.
 */
public final class FlexWidget extends HiltSmallWidget {
    public Analytics analytics;
    public AppNavigator nav;

    public FlexWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateSimpleView(R.string.widget_flex_header, R.string.widget_flex_message, R.color.base_0, null, null, R.color.highlight_5);
        findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            nav.openFlexFragment(false);
            // The tap is tracked after the Flex screen has been asked to open.
            analytics.track(FlexWidgetActiveTappedEvent.INSTANCE);
        });
    }

    public FlexWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        // Bit 2 of the mask resets attrs to null and bit 4 resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
