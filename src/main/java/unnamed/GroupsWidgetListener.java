/*
 * Callback that is handed the GroupsWidget chosen as selected.
 */
package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.groups.GroupsWidget;

public interface GroupsWidgetListener {
    void onGroupsWidgetSelected(GroupsWidget selectedWidget);
}
