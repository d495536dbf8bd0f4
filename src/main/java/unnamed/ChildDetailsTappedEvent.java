/*
 * Singleton analytics event sent under the fixed name "Children list child details tapped".
 */
package unnamed;

public final class ChildDetailsTappedEvent extends AnalyticsEvent {
   public static final ChildDetailsTappedEvent INSTANCE = new ChildDetailsTappedEvent();

   public ChildDetailsTappedEvent() {
      super("Children list child details tapped", null, 2, null);
   }
}
