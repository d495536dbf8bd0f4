package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models: the screen observes state (loading, idle, loaded) and events
 * (one-off results such as errors and navigation).
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<Object> state = new MutableLiveData<>();
    public final MutableLiveData<Object> events = new MutableLiveData<>();
}
