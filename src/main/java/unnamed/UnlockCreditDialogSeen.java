/*
 * Analytics event with a fixed name, shared as one INSTANCE created at class load.
 */
package unnamed;

public final class UnlockCreditDialogSeen extends AnalyticsEvent
{
    public static final UnlockCreditDialogSeen INSTANCE;
    
    static {
        INSTANCE = new UnlockCreditDialogSeen();
    }
    
    public UnlockCreditDialogSeen() {
        super("Unlock credit dialouge seen", null, 2, null);
    }
}
