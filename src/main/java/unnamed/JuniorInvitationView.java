package unnamed;

/**
 * The invitation screen as its presenter drives it.
 */
public interface JuniorInvitationView {
    void showLoading(boolean showLoading);

    /** Opens the BankID app for the order; its result leads to verifyOrder. */
    void launchBankId(String uri, String orderRef);

    /**
     * The screen stays open after declining; navigateBack is for acceptance.
     */
    void showDeclineSuccess();

    /** The invitation was accepted; the screen is left. */
    void navigateBack();
}
