/*
 * Callback interface that is handed a GroupSettingsFragment when the event fires.
 */
package unnamed;

public interface EventListener5 {
    void onEvent(GroupSettingsFragment src);
}
