/*
 * Singleton analytics event that passes its fixed manual-transfer name to AnalyticsEvent.
 */
package unnamed;

public final class ManualTransferEvent extends AnalyticsEvent {
   public static final ManualTransferEvent INSTANCE = new ManualTransferEvent();

   public ManualTransferEvent() {
      super("Manual transfer between goal accounts", null, 2, null);
   }
}
