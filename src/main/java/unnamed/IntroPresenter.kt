package unnamed

/**
 * Presenter of the junior login intro: the QR scanner opens once the camera may be used.
 */
interface IntroPresenter {
    fun attachView(view: IntroView)
    fun onContinueClicked()
    /**
     * Called after the permission dialog closes, whether or not the camera was granted.
     */
    fun onRequestCameraPermissionResult()
    fun unsubscribe()
}
