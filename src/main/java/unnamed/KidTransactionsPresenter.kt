package unnamed

interface KidTransactionsPresenter {
    /**
     * Takes the kid's id and the view that shows its transactions.
     */
    fun enroll(kidId: String, view: KidTransactionsView)

    /** Reloads the kid's transactions. */
    fun retry()

    /** Reloads the kid's balance. */
    fun cancel()

    /** Reloads the family's kids, with their junior mode. */
    fun complete()

    fun revokeEnrollment(kidUcid: String)
    fun unsubscribe()
}
