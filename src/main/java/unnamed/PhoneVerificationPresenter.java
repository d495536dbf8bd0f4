package unnamed;

/**
 * Interface for presenter in the verification screen.
 */
public interface PhoneVerificationPresenter {

    /**
     * Attach view.
     *
     * @param view the view to attach to this instance
     */
    void attachView(PhoneVerificationView view);

    /**
     * Stops callbacks to the attached view.
     */
    void unsubscribe();

    /**
     * Checks the code the user entered.
     */
    void verifyCode(String code);

    /**
     * Requests a new verification code.
     */
    void resendCode();
}
