package unnamed

/** What the Premium screen asks of its presenter. */
interface PremiumSubscriptionContract {
    /**
     * Gives the presenter the view whose state it sets.
     */
    fun attach(view: PremiumSubscriptionView)
    fun confirmSubscribe(fallbackState: PremiumSubscriptionView.FallbackState)
    fun confirmUnsubscribe(fallbackState: PremiumSubscriptionView.FallbackState)
    fun retry()
    fun unsubscribe()
}
