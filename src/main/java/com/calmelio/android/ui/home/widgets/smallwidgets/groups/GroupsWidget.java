/*
 * Small home-screen widget that shows the groups feature in one of four states supplied by
 * GroupsWidgetPresenter: Loading, Default, Promote or Error. The presenter is attached in onShow
 * and pushes states through setState, which stores the value and redraws through applyState. Taps
 * on the primary layout go to the groups list, group creation or a retry, depending on the current
 * state; taps on the error layout always retry. Analytics, nav and presenter must be set before
 * use, because each getter throws while its field is still null.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets.groups;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;

import unnamed.Analytics;
import unnamed.AppNavigator;
import kotlin.collections.CollectionsKt;
import unnamed.Const;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GroupsWidgetPresenter;
import unnamed.GroupsPrimaryClickEvent;
import unnamed.CreateGroupFromWidgetTappedEvent;
import unnamed.GroupsShownEvent;
import unnamed.GroupsView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds;

public final class GroupsWidget extends SmallWidget implements GroupsView {
    public Analytics analytics;
    public AppNavigator nav;
    public GroupsWidgetPresenter presenter;
    /**
     * onPrimaryClick reads this field to pick the tap action, so it always matches what applyState
     * last drew.
     */
    public GroupsView.State state;

    @Override
    public GroupsView.State getState() {
        return this.state;
    }

    @Override
    public void setState(GroupsView.State value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.state = value;
        applyState(getState());
    }

    public GroupsWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 marks the style argument as omitted, so it becomes 0 while attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public GroupsWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // This is set directly rather than through setState, so applyState does not run here. The
        // layout shows whatever inflation leaves until the presenter first calls setState.
        this.state = GroupsView.State.Loading.INSTANCE;
        // The leading null with mask 1 leaves the title to the helper's default; the header text
        // is instead set per state in applyState.
        SmallWidget.inflateSimpleView$default(this, null, R.string.groups_widget_description, R.color.base_0, R.drawable.vector_widget_groups, R.drawable.vector_widget_groups_placeholder, R.color.highlight_3, 1, null);
        ((ConstraintLayout) findViewById(ViewIds.layoutPrimary)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupsWidget.onPrimaryClick(GroupsWidget.this, view);
            }
        });
        ((ConstraintLayout) findViewById(ViewIds.layoutError)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupsWidget.onErrorRetry(GroupsWidget.this, view);
            }
        });
        // This is tracked once per construction. Analytics must already be set by this point or
        // getAnalytics throws.
        getAnalytics().track(GroupsShownEvent.INSTANCE);
    }

    public GroupsWidget(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces the style with 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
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

    @Override
    public void onShow() {
        super.onShow();
        // Each show attaches this widget as the presenter's view; onHide unsubscribes it again.
        // The presenter must be set first or getPresenter throws.
        getPresenter().attach(this);
    }

    @Override
    public void onHide() {
        super.onHide();
        getPresenter().unsubscribe();
    }

    public final GroupsWidgetPresenter getPresenter() {
        GroupsWidgetPresenter groupsPresenter = this.presenter;
        if (groupsPresenter != null) {
            return groupsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setPresenter(GroupsWidgetPresenter groupsPresenter) {
        Intrinsics.checkNotNullParameter(groupsPresenter, "<set-?>");
        this.presenter = groupsPresenter;
    }

    /**
     * The click event is tracked on every tap, then the state chooses the action. Default opens
     * the groups list. Promote tracks a second event and opens group creation with an empty list
     * and the widget origin. Loading and Error fall through to onRetry.
     */
    public static final void onPrimaryClick(GroupsWidget this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(GroupsPrimaryClickEvent.INSTANCE);
        GroupsView.State state = this$0.getState();
        if (Intrinsics.areEqual(state, GroupsView.State.Default.INSTANCE)) {
            this$0.getNav().openGroupsList();
        } else if (Intrinsics.areEqual(state, GroupsView.State.Promote.INSTANCE)) {
            this$0.getAnalytics().track(CreateGroupFromWidgetTappedEvent.INSTANCE);
            this$0.getNav().openCreateGroup(CollectionsKt.emptyList(), true, Const.CreateGroupOriginContext.Widget.INSTANCE);
        } else {
            this$0.getPresenter().onRetry();
        }
    }

    public static final void onErrorRetry(GroupsWidget this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onRetry();
    }

    /**
     * Default and Promote share the primary layout and differ only in header text. Error shows the
     * error layout, whose tap retries. A state outside these four leaves the view unchanged.
     */
    public final void applyState(GroupsView.State state) {
        if (Intrinsics.areEqual(state, GroupsView.State.Loading.INSTANCE)) {
            showProgress();
        } else if (Intrinsics.areEqual(state, GroupsView.State.Default.INSTANCE)) {
            ((TextView) findViewById(ViewIds.tvHeader)).setText(getContext().getString(R.string.groups_widget_title_state_default));
            showPrimary();
        } else if (Intrinsics.areEqual(state, GroupsView.State.Promote.INSTANCE)) {
            ((TextView) findViewById(ViewIds.tvHeader)).setText(getContext().getString(R.string.groups_widget_title_state_promote));
            showPrimary();
        } else if (Intrinsics.areEqual(state, GroupsView.State.Error.INSTANCE)) {
            showError();
        }
    }
}
