package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData helpers.
 */
public class LiveDataUtils {

    /**
     * LiveData transformer only propagates values to observer if next value is different than previous.
     *
     * @param source LiveData, can be a simple value or Transformation LiveData.
     * @param <X>    Type of LiveData value.
     * @return LiveData containing a stream of distinct results.
     */
    public static <X> LiveData<X> distinct(LiveData<X> source) {
        final MediatorLiveData<X> outputLiveData = new MediatorLiveData<>();
        outputLiveData.addSource(source, new Observer<X>() {
            // This flag forces the first value through, even a null one.
            public boolean mInitialized = false;

            @Override
            public void onChanged(X newValue) {
                X lastValue = outputLiveData.getValue();
                // A later null after a non-null value also passes, because the equals check
                // returns false for it.
                if (!mInitialized || (lastValue == null && newValue != null) ||
                        (lastValue != null && !lastValue.equals(newValue))) {
                    mInitialized = true;
                    outputLiveData.setValue(newValue);
                }
            }
        });
        return outputLiveData;
    }
}
