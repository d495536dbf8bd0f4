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
    void attach(PhoneVerificationView view);

    /**
     * Stops callbacks to the attached view.
     */
    void unsubscribe();

    /**
     * Requests a new verification code.
     */
    void resendCode();
}
