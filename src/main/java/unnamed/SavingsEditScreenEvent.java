/*
 * Singleton analytics event identified only by its fixed screen-viewed name string.
 */
package unnamed;

public final class SavingsEditScreenEvent extends AnalyticsEvent {
  public static final SavingsEditScreenEvent INSTANCE = new SavingsEditScreenEvent();

  public SavingsEditScreenEvent() {
    super("Savings edit screen viewed", null,  2, null);
  }
}
