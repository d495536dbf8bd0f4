/*
 * Analytics event with a fixed label, shared through the INSTANCE singleton.
 */
package unnamed;

public final class CreateSavingsWidgetAction extends AnalyticsEvent {

    public static final CreateSavingsWidgetAction INSTANCE = new CreateSavingsWidgetAction();

    public CreateSavingsWidgetAction() {
        // The other three arguments are fixed as null, 2 and null.
        super("Create savings from widget tapped", null, 2, null);
    }
}
