/*
 * Shared analytics event named "Create group from widget tapped", reused through INSTANCE.
 */
package unnamed;

public final class CreateGroupFromWidgetTappedEvent extends AnalyticsEvent {
    public static final CreateGroupFromWidgetTappedEvent INSTANCE = new CreateGroupFromWidgetTappedEvent();

    public CreateGroupFromWidgetTappedEvent() {
        super("Create group from widget tapped", null, 2, null);
    }
}
