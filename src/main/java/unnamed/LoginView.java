package unnamed;

/**
 * The login screen's message banner.
 */
public interface LoginView {
    /** Shows the server's login status message in the banner. */
    void showError(String message);

    void hideError();
}
