package unnamed;

/**
 * The SMS code step as its presenter drives it.
 */
public interface PhoneVerificationView {
    /**
     * true shows the progress bar, false hides it.
     */
    void showProgress(boolean isProgressBarVisible);

    void showInvalidCodeError();

    void onCodeVerified();
}
