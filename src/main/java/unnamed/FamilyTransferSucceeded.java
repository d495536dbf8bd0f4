/*
 * Singleton analytics event sent under the fixed name "Transfer money from child success".
 */
package unnamed;

public final class FamilyTransferSucceeded extends AnalyticsEvent {
   public static final FamilyTransferSucceeded INSTANCE = new FamilyTransferSucceeded();

   public FamilyTransferSucceeded() {
      super("Transfer money from child success", null, 2, null);
   }
}
