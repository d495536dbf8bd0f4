/*
 * Singleton analytics event named "Group name changed", with null, 2 and null as the remaining
 * super arguments.
 */
package unnamed;

public final class GroupNameChanged extends AnalyticsEvent {
    public static final GroupNameChanged INSTANCE = new GroupNameChanged();

    public GroupNameChanged() {
        super("Group name changed", null, 2, null);
    }
}
