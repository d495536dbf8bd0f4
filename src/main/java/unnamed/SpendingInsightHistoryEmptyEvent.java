/*
 * Analytics event with a fixed name, exposed as a single shared INSTANCE.
 */
package unnamed;

public final class SpendingInsightHistoryEmptyEvent extends AnalyticsEvent {

  public static final SpendingInsightHistoryEmptyEvent INSTANCE = new SpendingInsightHistoryEmptyEvent();

  public SpendingInsightHistoryEmptyEvent() {
    super("Spending insight history empty loaded", null, 2, null);
  }

}
