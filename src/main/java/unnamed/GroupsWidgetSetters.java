/*
 * Static setters that write an analytics tracker, a navigator or a presenter straight into a
 * GroupsWidget's public fields, one per call, with no null checks.
 */
package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.groups.GroupsWidget;

public final class GroupsWidgetSetters {
    public static void setAnalytics(GroupsWidget widget, Analytics analytics) {
        widget.analytics = analytics;
    }

    public static void setNav(GroupsWidget widget, AppNavigator appNavigator) {
        widget.nav = appNavigator;
    }

    public static void setPresenter(GroupsWidget widget, GroupsWidgetPresenter presenter) {
        widget.presenter = presenter;
    }
}
