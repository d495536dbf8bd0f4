/*
 * Base view model exposing payday sticker data as LiveData for a given start date.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public abstract class PaydayViewModel extends LiveDataViewModel<PayDayStickerModel> {

    abstract public LiveData<PayDayStickerModel> getLiveData(String startDate);

    // Default-argument bridge: bit 0 of the mask selects the default "UNIQUE"
    public static LiveData<PayDayStickerModel> getPaydayLiveData(PaydayViewModel viewModel, String startDate, int mask, Object marker) {
        // Any non-null marker is rejected with UnsupportedOperationException.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaydayLiveData");
        }
        // Mask 1 ignores startDate and requests "UNIQUE". Mask 0 passes startDate through.
        return viewModel.getLiveData((mask & 1) != 0 ? "UNIQUE" : startDate);
    }
}
