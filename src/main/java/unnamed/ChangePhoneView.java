package unnamed;

/**
 * The new-number step of a phone number change, as its presenter drives it.
 */
public interface ChangePhoneView {
    /**
     * Removes errors shown earlier, such as the one from showInvalidPhone.
     */
    void clearErrors();

    void setLoading(boolean isLoading);

    void showInvalidPhone();

    /** The code is sent to the new number: go on to the code step. */
    void onVerificationStarted();
}
