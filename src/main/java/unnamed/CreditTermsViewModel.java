/*
 * Exposes credit terms as LiveData for a given cobrand, plus a static helper that fills in a
 * default cobrand.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public abstract class CreditTermsViewModel extends BaseViewModel {

    /**
     * Bit 0 of mask picks the default, so mask 1 queries "UNIQUE" in place of cobrand; a non-null
     * marker throws UnsupportedOperationException.
     */
    public static LiveData creditTermsAndConditionsLiveData$default(CreditTermsViewModel viewModel, String cobrand, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: creditTermsAndConditionsLiveData");
        }
        return viewModel.creditTermsAndConditionsLiveData((mask & 1) != 0 ? "UNIQUE" : cobrand);
    }

    public abstract LiveData<CreditStatus> creditTermsAndConditionsLiveData(String cobrand);
}
