package unnamed;

/**
 * The change-email screen as its presenter drives it.
 */
public interface ChangeEmailView {
    void showLoading(boolean loading);

    void showSuccess();

    /**
     * Receives the failed call itself, so the view picks the message.
     */
    void showError(ApiResult.ApiCallError<?> error);

    void close();
}
