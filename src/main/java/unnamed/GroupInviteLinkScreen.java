/*
 * Shared INSTANCE of an AnalyticsEvent named "Group invite link".
 */
package unnamed;

public final class GroupInviteLinkScreen
  extends AnalyticsEvent
{
  public static final GroupInviteLinkScreen INSTANCE = new GroupInviteLinkScreen();
  
  public GroupInviteLinkScreen()
  {
    super("Group invite link", null, 2, null);
  }
}
