package unnamed

/**
 * The junior login intro as its presenter drives it.
 */
interface IntroView {
    /**
     * Checked fresh each time, since the user may revoke the permission in settings.
     */
    fun isCameraPermissionGranted(): Boolean
    fun requestCameraPermission()

    /** The camera was refused for good; the user is told to allow it in the app settings. */
    fun showPermissionDeniedDialog()
}
