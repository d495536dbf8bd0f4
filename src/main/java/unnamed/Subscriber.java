/*
 * Callbacks for notification settings data and loading state, plus unsubscribing.
 */
package unnamed;

public interface Subscriber {

  void onData(NotificationSettingsView data);

  void onLoading(boolean isLoading);

  void unsubscribe();
}
