package unnamed;

/**
 * Done tapped on the withdrawals success popup.
 */
public final class WithdrawalsSuccessEvent extends AnalyticsEvent  {

  /**
   * Shared instance, since the event carries no data.
   */
  public static final WithdrawalsSuccessEvent INSTANCE = new WithdrawalsSuccessEvent();

  public WithdrawalsSuccessEvent() {
    // Arguments after the name use their defaults, as selected by the mask 2.
    super("Withdrawals success popup done tapped", null, 2, null);
  }
}
