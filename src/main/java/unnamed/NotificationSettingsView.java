package unnamed;

/**
 * The notification settings screen as its presenter drives it.
 */
public interface NotificationSettingsView {
    /**
     * Sets the shown choice without reporting it back as the user's change.
     */
    void setNewsletter(boolean subscribed);
}
