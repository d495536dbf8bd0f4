/*
 * Analytics event named "Group created success", shared through the INSTANCE built when the class
 * loads.
 */
package unnamed;

public final class GroupCreatedEvent extends AnalyticsEvent {

    public static final GroupCreatedEvent INSTANCE;

    static {
        GroupCreatedEvent event = new GroupCreatedEvent();
        INSTANCE = event;
    }

    public GroupCreatedEvent() {
        super("Group created success", null, 2, null);
    }
}
