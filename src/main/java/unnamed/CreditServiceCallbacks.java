package unnamed;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CreditServiceLimits;

import java.util.List;

/**
 * Callback interface for the credit service
 */
public interface CreditServiceCallbacks {

    /**
     * Called when an error occurred
     */
    void onError();

    /**
     * Called if the user cancelled the credit order process
     */
    void onCancel();

    /**
     * Called when the credit order was successful
     */
    void onSuccess();

    /**
     * Called when the {@link CreditServiceLimits} were loaded
     */
    void onLimitsLoaded(boolean isApproved, String message, CreditServiceLimits limits);

    /**
     * Called to order a credit for the given {@link ListItem2}s
     */
    void onCreditOrder(
            String orderId,
            List<? extends ListItem2> items,
            Amount amount,
            CreditServiceLimits limits
    );
}
