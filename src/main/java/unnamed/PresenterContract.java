/*
 * Declares onStart, onStop, unsubscribe, and an onEvent taking a view and a string.
 */
package unnamed;

public interface PresenterContract {
    void onEvent(GroupSettingsView groupSettingsView, String str);

    void onStart();

    void onStop();

    void unsubscribe();
}
