package unnamed

import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.CameraSourcePreview
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.GraphicOverlay

/**
 * Presenter of the junior QR scanner: reads the parent's QR code, enrolls this device and signs the
 * junior in.
 */
interface QRScannerPresenterContract {
    /**
     * The view, preview and overlay given here are the ones the other methods drive.
     */
    fun attach(view: QRScannerView, preview: CameraSourcePreview, graphicOverlay: GraphicOverlay, rotationId: Int, enrollmentClientId: String)
    fun startScanning()

    /** Starts the camera preview; called on every resume and to retry after an error. */
    fun resume()
    /**
     * Called when the screen is destroyed, to stop work for a view that is gone.
     */
    fun unsubscribe()
}
