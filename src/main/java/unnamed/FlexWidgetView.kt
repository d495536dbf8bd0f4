package unnamed

/** The Flex small widget, as FlexWidgetPresenter drives it. */
interface FlexWidgetView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    /**
     * Shows loaded data; the loading and error states are separate calls.
     */
    fun showData(data: FlexData)
}
