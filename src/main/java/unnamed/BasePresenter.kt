package unnamed

/** A screen's presenter: attached to its view, dropped from it when the view goes. */
interface BasePresenter<V> {
    fun attachView(view: V)
    /**
     * Pairs with attachView and is called when the view goes away.
     */
    fun unsubscribe()
}
