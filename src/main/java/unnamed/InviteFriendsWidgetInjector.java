package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends.InviteFriendsWidget;

/**
 * Implemented by the view component: injects the invite-friends small widget.
 */
public interface InviteFriendsWidgetInjector {
    /**
     * Fills the widget's injected fields; the widget is a view, not a fragment.
     */
    void injectInviteFriendsWidget(InviteFriendsWidget widget);
}
