package unnamed;

import com.calmelio.android.base.model.AmountDto;

/**
 * Callbacks of one Swish payment, from SwishPaymentManager to the top-up page.
 */
public interface SwishPaymentObserver {
    /**
     * There are two failure paths: this one gets a reason text, while onFailure gets the API call
     * error.
     */
    void onPaymentError(String errorReason);

    void onPaymentSucceeded(AmountDto amount);

    void onFailure(ApiResult.ApiCallError<?> error);

    void onPaymentStarted();
}
