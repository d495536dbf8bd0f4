package unnamed;

import com.calmelio.android.api.model.BankIdUser;

/**
 * Receives the outcome of each BankID step from a BankIdAuthenticator.
 */
public interface BankIdCallback {
    /** An order was started; the BankID app is opened with its autostart token. */
    void startBankIdApp(String autoStartToken);

    /** The user signed the order. */
    void onBankIdSuccess(String orderRef, BankIdUser user);

    /** The order could not be started; the error is null when the server sent no body. */
    void showNetworkError(ApiResult.ApiCallError<?> error);

    /** The order was not completed; the error is null when BankID did not report it complete. */
    void showLoginError(ApiResult.ApiCallError<?> error);
}
