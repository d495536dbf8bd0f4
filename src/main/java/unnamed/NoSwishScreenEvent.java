/*
 * Singleton analytics event whose only custom value is its fixed name string.
 */
package unnamed;

public final class NoSwishScreenEvent extends AnalyticsEvent {
  public static final NoSwishScreenEvent INSTANCE = new NoSwishScreenEvent();

  public NoSwishScreenEvent() {
    super("No Swish installed screen", null, 2, null);
  }
}
