/*
 * Analytics event reporting that the member list was viewed, shared through INSTANCE.
 */
package unnamed;

public final class MemberListViewed extends AnalyticsEvent {

  public static final MemberListViewed INSTANCE = new MemberListViewed();

  public MemberListViewed() {
    super("Member list viewed", null, 2, null);
  }
}
