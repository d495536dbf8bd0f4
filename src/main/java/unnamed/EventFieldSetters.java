/*
 * Static setters for a card activation success fragment; each assigns one field (analytics, event
 * bus, navigation or session) directly, with no null check.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class EventFieldSetters {
  public static void setAnalytics(MarqetaActivateCardSuccessFragment targetFragment, Analytics analytics) {
    targetFragment.analytics = analytics;
  }

  public static void setEventBus(
      MarqetaActivateCardSuccessFragment targetFragment, org.greenrobot.eventbus.EventBus eventBus) {
    targetFragment.eventBus = eventBus;
  }

  public static void setNavigation(MarqetaActivateCardSuccessFragment targetFragment, AppNavigator navigator) {
    targetFragment.navigation = navigator;
  }

  public static void setSession(MarqetaActivateCardSuccessFragment targetFragment, Session session) {
    targetFragment.session = session;
  }
}
