/*
 * Shows the junior login intro and lets the injected IntroPresenter drive the camera-permission
 * flow through the IntroView methods. A continue click goes to the presenter, which can check the
 * permission with isCameraPermissionGranted, ask for it with requestCameraPermission, or show the
 * denied dialog. The presenter is attached in onViewCreated and unsubscribed in onDestroyView, so
 * it only works with a live view.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calmelio.android.R
import javax.inject.Inject

/**
 * Intro of the junior login: explains that the parent's QR code is scanned, and asks for the
 * camera before the scanner opens.
 */
class JuniorLoginIntroFragment : BaseFragment(), IntroView {
    @Inject
    lateinit var presenter: IntroPresenter

    @Inject
    lateinit var navigation: Navigator

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires. The granted flag is
     * dropped, and the presenter is only told that the request finished.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        presenter.onRequestCameraPermissionResult()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_junior_login_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnContinue).setOnClickListener { presenter.onContinueClicked() }
        // The click listener is set before the presenter is attached.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter stops driving a view that has
        // been destroyed.
        presenter.unsubscribe()
    }

    override fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun requestCameraPermission() = cameraPermission.launch(Manifest.permission.CAMERA)

    /**
     * The positive button opens the app settings, where a denied camera permission can still be
     * granted.
     */
    override fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.junior_login_camera_denied_title)
            .setMessage(R.string.junior_login_camera_denied_message)
            .setPositiveButton(R.string.junior_login_camera_denied_button) { _, _ -> navigation.openAppSettings() }
            .show()
    }
}
