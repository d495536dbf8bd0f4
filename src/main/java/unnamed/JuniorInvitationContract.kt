package unnamed

/**
 * Presenter of a parent invitation: accepting it is authorised with BankID, declining deletes it.
 */
interface JuniorInvitationContract {
    /** [autoStart] opens the BankID app on this device; otherwise the order completes at once. */
    fun attach(view: JuniorInvitationView, autoStart: Boolean)
    /**
     * Starts a BankID order; its completion comes back through verifyOrder.
     */
    fun acceptInvitation(invitationId: String)
    fun verifyOrder(orderRef: String)
    fun declineInvitation(invitationId: String)
    fun unsubscribe()
}
