/*
 * Moves from the junior login intro to the QR scanner once the attached view reports camera
 * permission, and otherwise asks the view to request it. After a permission result, a grant
 * navigates after a 250 ms pause. A denial with no rationale to show posts the permission-denied
 * dialog instead.
 */
package unnamed

import android.Manifest
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JuniorLoginIntroPresenter(val nav: Navigator) : IntroPresenter {

    private var view: IntroView? = null

    override fun onRequestCameraPermissionResult() {
        if (hasCameraPermission()) {
            // short pause before moving on to the next screen
            GlobalScope.launch(Dispatchers.Main) {
                delay(250)
                nav.showJuniorQrScanner()
            }
        } else if (
            !ActivityCompat.shouldShowRequestPermissionRationale((view as Fragment).requireActivity(), Manifest.permission.CAMERA)
        ) {
            // no rationale to show: tell the user to allow the camera permission in the app settings
            Handler().post(this::notifyViewDelayed)
        }
    }

    override fun onContinueClicked() {
        if (hasCameraPermission()) {
            nav.showJuniorQrScanner()
        } else {
            view?.requestCameraPermission()
        }
    }

    override fun attachView(view: IntroView) {
        this.view = view
    }

    /**
     * False while no view is attached, so onContinueClicked then calls requestCameraPermission on
     * a null view and nothing happens.
     */
    fun hasCameraPermission(): Boolean =
            view?.isCameraPermissionGranted() ?: false

    private fun notifyViewDelayed() {
        view?.showPermissionDeniedDialog()
    }

    override fun unsubscribe() {
        view = null
    }

}
