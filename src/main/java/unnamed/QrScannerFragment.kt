/*
 * Shows the junior QR scanner screen and hands camera scanning to an injected presenter.
 * onViewCreated wires the toolbar and help link, observes the enrollment state on an
 * activity-scoped view model, then passes the preview, overlay, display rotation and client id to
 * presenter.attach before startScanning. The presenter calls back through showLoading,
 * hideLoading, showEnrollmentError and closeScreen. Lifecycle calls keep the presenter and camera
 * in step: onResume resumes the presenter, onPause stops the preview, and onDestroyView
 * unsubscribes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.calmelio.android.R
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog
import com.calmelio.android.ui.components.toolbar.ToolbarView
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.CameraSourcePreview

import javax.inject.Inject

class QrScannerFragment : HiltFragmentWrapper(), QRScannerView {
    @Inject
    lateinit var navigation: Navigator

    @Inject
    lateinit var router: ScreenRouter

    @Inject
    lateinit var dialogHelper: ApiErrorHandler

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: QRScannerPresenterContract

    /**
     * activityViewModels scopes both models to the hosting activity, so their state outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val enrollmentViewModel: ClientSettings by activityViewModels()
    private val scanViewModel: QrScanViewModel by activityViewModels()

    /**
     * Only a true value acts; false emissions are ignored, so the screen stays on the scanner.
     */
    private val enrollmentObserver = Observer<Boolean> {
        if (it) {
            onEnrollmentSucceed()
        }
    }

    /**
     * The loader is dismissed before leaving for the main activity, and scanning is stopped on the
     * shared view model.
     */
    private fun onEnrollmentSucceed() {
        hideLoading()
        navigation.openMainActivity(true, false, null)
        scanViewModel.stopScanning()
    }

    /**
     * The View parameter exists only so the method matches View.OnClickListener when passed as a
     * function reference in onViewCreated.
     */
    @Suppress("unused_parameter")
    fun onHelpClicked(view: View) {
        showQrHelpDialog()
    }

    override fun hideLoading() {
        navigation.dismissGlobalLoader()
    }

    override fun showLoading() {
        navigation.showGlobalLoader(
            GlobalLoaderDialog.LoaderStyle.RED_LOADER_LIGHT_PINK_BG, R.string.junior_enrollment_global_loader_text,
            R.string.junior_enrollment_global_loader_action_text
        )
    }

    override fun closeScreen() {
        navigation.openMainActivity(true, false, null)
    }

    fun showQrHelpDialog() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
            getString(R.string.junior_qr_code_help_dialog_title),
            getString(R.string.junior_qr_code_help_dialog_message), null,
            getString(R.string.junior_qr_code_help_dialog_button_text), null, false, true, true
        )
        // The tag given here names the dialog when it is shown.
        DialogUtils.show(
            activity, dialog, "QRCodeHelpDialogFragment"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_junior_qr_scanner, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.unsubscribe()
    }

    override fun onPause() {
        super.onPause()

        // view is null once the view has been destroyed, and then no preview is stopped.
        view?.findViewById<CameraSourcePreview>(ViewIds.preview)?.stop()
    }

    override fun onResume() {
        super.onResume()

        // This also runs right after the first onViewCreated, so the presenter gets resume after
        // attach and startScanning.
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.applyTopInsets(requireView().findViewById(ViewIds.toolbar))
        ViewExtensions.applyBottomInsets(view)

        requireView().findViewById<ToolbarView>(ViewIds.toolbar).setOnNavigationClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<TextView>(ViewIds.tvHelpQRCode)
            .setOnClickListener(::onHelpClicked)

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // when the fragment is.
        scanViewModel.enrollmentState.observe(viewLifecycleOwner, enrollmentObserver)

        // The current display rotation is read once here and handed to attach as rotationId.
        val display = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val rotation = display.rotation
        presenter.attach(
            view = this,
            preview = requireView().findViewById(ViewIds.preview),
            graphicOverlay = requireView().findViewById(ViewIds.overlay),
            rotationId = rotation,
            enrollmentClientId = enrollmentViewModel.clientId
        )
        // startScanning runs only after attach has supplied the view, preview, overlay and client id.
        presenter.startScanning()
    }

    override fun showEnrollmentError() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
            getString(R.string.junior_enrollment_error_dialog_title),
            getString(R.string.junior_enrollment_error_dialog_message), null,
            getString(R.string.junior_enrollment_error_dialog_button_text), null, false, true, true
        )
        // Pressing the dialog button resumes the presenter so scanning can continue; cancelling
        // does nothing.
        dialog.listener = object : MessageDialogFragment.Listener {
            override fun onCancelled(dialogTag: Bundle) {
            }

            override fun onButtonClicked(dialogTag: Bundle) {
                presenter.resume()
            }
        }
        DialogUtils.show(
            activity, dialog, "EnrollmentErrorDialogFragment"
        )
    }

    companion object
}
