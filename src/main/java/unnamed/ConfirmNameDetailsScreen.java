/*
 * Analytics event for the confirm-name-details screen; callers can reuse the shared INSTANCE
 * instead of building one.
 */
package unnamed;

public final class ConfirmNameDetailsScreen extends AnalyticsEvent {
    public static final ConfirmNameDetailsScreen INSTANCE = new ConfirmNameDetailsScreen();

    public ConfirmNameDetailsScreen() {
        super("Confirm name details screen", null, 2, null);
    }
}
