package unnamed;

/**
 * Analytics event for tapping pay now.
 */
public final class PayNowTappedEvent extends AnalyticsEvent {
  public static final PayNowTappedEvent INSTANCE = new PayNowTappedEvent();

  /**
   * Shared instance; mask 2 leaves the second constructor argument at its default.
   */
  public PayNowTappedEvent() { super("Pay now tapped", null, 2, null); }
}
