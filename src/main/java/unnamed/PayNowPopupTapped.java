/*
 * Analytics event for tapping pay now on the pay invoice popup.
 */
package unnamed;

public final class PayNowPopupTapped extends AnalyticsEvent {

  public static final PayNowPopupTapped INSTANCE = new PayNowPopupTapped();

  public PayNowPopupTapped() {
    super("Pay now on pay invoice popup tapped", null, 2, null);
  }
}
