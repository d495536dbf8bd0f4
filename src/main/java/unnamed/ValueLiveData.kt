package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that can be set from any thread: at once on the main thread, posted otherwise.
 */
class ValueLiveData<T>(value: T?) : MutableLiveData<T>(value) {
    fun set(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
