package unnamed;

/**
 * The email step as its presenter drives it.
 */
public interface EnterEmailView {
    void setLoading(boolean loading);

    /**
     * For an address that fails local validation, before any customer is created.
     */
    void showInvalidEmailError();

    /** Shows the dialog for the server's error status; null shows the generic one. */
    void showErrorForCode(String errorCode);
}
