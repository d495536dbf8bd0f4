package unnamed

import android.graphics.Bitmap

/** The QR screen that activates a kid's phone, as GenerateQrPresenter drives it. */
interface QrView {
    fun setLoading(isLoading: Boolean)
    fun showQrCode(bitmap: Bitmap)
    /**
     * onPositiveButtonClick runs only when the user confirms the attempt.
     */
    fun showLoginAttemptDialog(deviceMetadata: String, onPositiveButtonClick: () -> Unit)
    fun launchBankId(url: String, orderRef: String)
    fun showEnrollmentError()
    fun showBankIdError()
    fun onBackPressed()
}

/** GenerateQrPresenter as the QR screen calls it. */
interface GenerateQrContract {
    fun attach(view: QrView, childUcid: String, autoStart: Boolean)
    fun setupQr()
    fun completeEnrollment(orderRef: String)
    fun unsubscribe()
}

/** Draws the QR code of a text; it holds nothing between codes. */
class QrGenerator {
    /**
     * May be null; check before passing it to showQrCode.
     */
    fun generate(text: String): Bitmap? = text.createQrBitmap()

    /**
     * Nothing to free, since nothing is kept between codes.
     */
    fun release() {}
}
