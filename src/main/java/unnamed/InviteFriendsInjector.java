/*
 * Writes three dependencies straight into an InviteFriendsBigWidget's fields, one static method
 * per field, so whatever creates the widget can set analytics, event bus and navigator separately.
 */
package unnamed;

import com.calmelio.android.ui.home.widgets.invitefriends.InviteFriendsBigWidget;

public final class InviteFriendsInjector {
    public static void setAnalytics(InviteFriendsBigWidget
                                            inviteFriendsBigWidget, Analytics analytics) {
        inviteFriendsBigWidget.analytics = analytics;
    }

    /**
     * Each setter overwrites its field with no check, so passing null clears it.
     */
    public  static void setEventBus(InviteFriendsBigWidget
                                            inviteFriendsBigWidget, org.greenrobot.eventbus.EventBus eventBus) {
        inviteFriendsBigWidget.eventBus = eventBus;
    }

    public static void setNavigation(InviteFriendsBigWidget
                                             inviteFriendsBigWidget, AppNavigator appNavigator) {
        inviteFriendsBigWidget.nav = appNavigator;
    }
}
