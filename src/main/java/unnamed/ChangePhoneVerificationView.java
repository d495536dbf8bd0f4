package unnamed;

/**
 * The SMS code step of a phone number change, as its presenter drives it.
 */
public interface ChangePhoneVerificationView {
    void setLoading(boolean isLoading);

    void showInvalidCode();

    void showPhoneAlreadyRegisteredError();

    void showSuccessMessage();

    /** The number is changed: leaves this step and the one that took the number. */
    void onSuccess();

    /**
     * Leaves only this step. onSuccess also leaves the number step.
     */
    void close();
}
