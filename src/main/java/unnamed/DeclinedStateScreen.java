/*
 * Shared INSTANCE of an AnalyticsEvent named "Declined state screen".
 */
package unnamed;

public final class DeclinedStateScreen
  extends AnalyticsEvent
{
  public static final DeclinedStateScreen INSTANCE = new DeclinedStateScreen();
  
  public DeclinedStateScreen()
  {
    super("Declined state screen", null, 2, null);
  }
}
