package unnamed;

import androidx.lifecycle.LiveData;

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
        final MediatingLiveData<X> outputLiveData = new MediatingLiveData<>();
        outputLiveData.observeSource(source, new by1<X>() {
            // This flag forces the first value through, even a null one.
            public boolean mInitialized = false;

            @Override
            public void a(X newValue) {
                X lastValue = outputLiveData.current();
                // A later null after a non-null value also passes, because the equals check
                // returns false for it.
                if (!mInitialized || (lastValue == null && newValue != null) ||
                        (lastValue != null && !lastValue.equals(newValue))) {
                    mInitialized = true;
                    outputLiveData.emit(newValue);
                }
            }
        });
        return outputLiveData;
    }
}
