/*
 * Shared INSTANCE of an AnalyticsEvent named "Part payments intro screen continue tapped".
 */
package unnamed;

public final class PartPaymentsIntroScreen
  extends AnalyticsEvent
{
  public static final PartPaymentsIntroScreen INSTANCE = new PartPaymentsIntroScreen();
  
  public PartPaymentsIntroScreen()
  {
    super("Part payments intro screen continue tapped", null, 2, null);
  }
}
