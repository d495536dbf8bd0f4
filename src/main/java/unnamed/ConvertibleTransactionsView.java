package unnamed;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CreditServiceLimits;

import java.util.List;

/**
 * The convertible-transactions screen (purchases that can be split into part payments), as its
 * presenter drives it.
 */
public interface ConvertibleTransactionsView {

    /**
     * Called when the list could not be loaded
     */
    void showError();

    /**
     * Called when a load has ended, to hide the progress
     */
    void hideProgress();

    /**
     * Called when a load starts: the list is cleared and the progress shown
     */
    void showProgress();

    /**
     * Called when there are no purchases to convert, with the {@link CreditServiceLimits}
     */
    void showEmpty(boolean userBlocked, String supportPhoneNumber, CreditServiceLimits limits);

    /**
     * Called to show the given {@link ListItem2}s with the available credit
     */
    void showTransactions(
            String accountType,
            List<? extends ListItem2> items,
            Amount creditAmount,
            CreditServiceLimits limits
    );
}
