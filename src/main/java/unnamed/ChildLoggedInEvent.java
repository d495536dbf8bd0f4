/*
 * Analytics event singleton with a fixed name that marks a child logging in to the app.
 */
package unnamed;

public final class ChildLoggedInEvent extends AnalyticsEvent {

    public static final ChildLoggedInEvent INSTANCE = new ChildLoggedInEvent();

    public ChildLoggedInEvent() {
        super("Child logged in to the app", null, 2, null);
    }
}
