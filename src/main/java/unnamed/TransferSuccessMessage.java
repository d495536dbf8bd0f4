/*
 * Provides one shared INSTANCE of an analytics event whose name is fixed in the constructor, so
 * every use refers to the same event object.
 */
package unnamed;

public final class TransferSuccessMessage extends AnalyticsEvent {
    public static final TransferSuccessMessage INSTANCE = new TransferSuccessMessage();

    public TransferSuccessMessage() {
        super("Transfer money to child success", null, 2, null);
    }
}
