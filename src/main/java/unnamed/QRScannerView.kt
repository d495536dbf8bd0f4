package unnamed

/**
 * The junior QR scanner as its presenter drives it.
 */
interface QRScannerView {
    fun showLoading()
    fun hideLoading()
    /**
     * After it, resume restarts the preview for another try.
     */
    fun showEnrollmentError()

    /** The junior is signed in; the scanner is left for the app. */
    fun closeScreen()
}
