/*
 * Singleton analytics event whose fixed name reports a milestones tap on the bottom navigation.
 */
package unnamed;

public final class MilestonesTappedEvent extends AnalyticsEvent {
   public static final MilestonesTappedEvent INSTANCE = new MilestonesTappedEvent();

   public MilestonesTappedEvent() {
      super("Milestons on bottom nav tapped", null, 2, null);
   }
}
