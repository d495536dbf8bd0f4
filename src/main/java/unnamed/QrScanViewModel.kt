package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Scanning state shared by the junior QR screens of one activity: true once this device is
 * enrolled.
 */
class QrScanViewModel : ViewModel() {
    val enrollmentState = MutableLiveData<Boolean>()

    /**
     * Sets value directly, so it must run on the main thread.
     */
    fun stopScanning() {
        enrollmentState.value = false
    }
}
