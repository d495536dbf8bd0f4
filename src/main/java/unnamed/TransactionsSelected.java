/*
 * Singleton analytics event with a fixed name, reached through INSTANCE.
 */
package unnamed;

public final class TransactionsSelected extends AnalyticsEvent
{
    public static final TransactionsSelected INSTANCE;
    
    static {
        INSTANCE = new TransactionsSelected();
    }
    
    public TransactionsSelected() {
        super("Transactions selected", null, 2, null);
    }
}
