package unnamed;

/**
 * This event is fired when the user enters the first letter of the savings name
 */
public final class SavingsNameFirstCharacterFilter extends AnalyticsEvent {
  /**
   * A single shared instance; the event name is fixed in the constructor.
   */
  public static final SavingsNameFirstCharacterFilter INSTANCE = new SavingsNameFirstCharacterFilter();

  public SavingsNameFirstCharacterFilter() {
    super("First character in savings name entered", null, 2, null);
  }
}
