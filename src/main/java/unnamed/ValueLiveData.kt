package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that can be set from any thread: at once on the main thread, posted otherwise.
 */
class ValueLiveData<T> : MutableLiveData<T> {
    /** No value yet: observers first hear of the first set. */
    constructor() : super()
    constructor(value: T?) : super(value)

    fun set(value: T?) {
        // postValue applies later on the main thread, and of several posts made before then only
        // the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
