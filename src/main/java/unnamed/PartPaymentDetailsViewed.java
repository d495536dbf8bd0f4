/*
 * Analytics event for viewing the part payment details screen, shared through INSTANCE.
 */
package unnamed;

public final class PartPaymentDetailsViewed extends AnalyticsEvent {

  public static final PartPaymentDetailsViewed INSTANCE = new PartPaymentDetailsViewed();

  public PartPaymentDetailsViewed() {
    super("Part payment details screen", null, 2, null);
  }
}
