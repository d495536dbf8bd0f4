package com.calmelio.android.ui.home.widgets.smallwidgets.goals;

import android.content.Context;
import android.util.AttributeSet;

import com.calmelio.android.R;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.GoalsPresenter;
import unnamed.GoalsWidgetBase;
import unnamed.SavingsWidgetTappedEvent;
import unnamed.ViewIds2;

/**
 * Small widget for the savings goals; the presenter loads the goals, and a tap opens the list.
 */
public final class GoalsWidget extends GoalsWidgetBase {
    public Analytics analytics;
    public AppNavigator nav;
    public GoalsPresenter presenter;

    public GoalsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateSimpleView(R.string.widget_goals_header, R.string.widget_goals_message, R.color.base_0, null, null, R.color.highlight_5);
        findViewById(ViewIds2.layoutPrimary).setOnClickListener(v -> {
            // nav and analytics are read only when tapped, so they must be set before the first
            // tap.
            nav.openGoalsList();
            analytics.track(SavingsWidgetTappedEvent.INSTANCE);
        });
        // A tap on the error layout asks the presenter to load the goals again.
        findViewById(ViewIds2.layoutError).setOnClickListener(v -> presenter.refresh());
    }

    public GoalsWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        // Bit 2 of the mask resets attrs to null and bit 4 resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onShow() {
        // Attached only while shown, so the presenter's results reach a visible widget.
        presenter.attach(this);
    }

    @Override
    public void onHide() {
        // Unsubscribing on hide stops updates to a hidden widget. onShow attaches again.
        presenter.unsubscribe();
    }
}
