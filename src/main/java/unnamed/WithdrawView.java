/*
 * Declares the callbacks a withdrawal screen implements so other code can drive its loading state,
 * messages, button and results.
 */
package unnamed;

import com.calmelio.android.api.model.WithdrawResponse;

public interface WithdrawView {
	void showLoading();
	void hideLoading();
	void showMessage(boolean success, String message);
	void setButtonEnabled(boolean enabled);
	void onWithdrawStarted();
	void onWithdrawCancelled();
	void showWithdrawResult(WithdrawResponse response);
}
