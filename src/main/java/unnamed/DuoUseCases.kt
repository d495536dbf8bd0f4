package unnamed

import com.calmelio.android.api.Api

// The Duo package's use cases: the shared subscription use cases bound to the "duo" package.

/** The Duo plans offered. */
class GetDuoSubscriptionOfferUseCase(api: Api) : SubscriptionPlansSource(api) {
    /**
     * Every use case in this file binds its base to the same "duo" value; the base classes decide
     * how it is sent.
     */
    override val plansQuery = "duo"
}

/** Starts adding a participant to the Duo subscription. */
class AddDuoParticipantInitUseCase(api: Api) : AddSubscriptionParticipantUseCase(api) {
    override val subscriptionId = "duo"
}

/** Removes a participant (by ucid) from the Duo subscription. */
class RemoveParticipantUseCase(api: Api) : RemoveSubscriptionParticipantUseCase(api) {
    override val subscriptionId = "duo"
}

/** Continues adding a Duo participant once the owner has signed with BankID. */
class AddDuoParticipantProceedUseCase(api: Api) : ProceedWithBankIdUseCase(api) {
    override val signatureKey = "duo"
}

/** Starts accepting the Duo invitation the user was sent. */
class AcceptDuoInvitationInitUseCase(api: Api) : AcceptSubscriptionInvitationUseCase(api) {
    override val invitationId = "duo"
}

/** Declines the Duo invitation the user was sent. */
class DeclineDuoInvitationUseCase(api: Api) : DeclineSubscriptionUseCase(api) {
    override val subscriptionId = "duo"
}

/** Loads the active Duo subscription with its participants. */
class DuoSubscriptionDetailsUseCase(api: Api) : ActiveSubscriptionUseCase(api) {
    override val customerId = "duo"
}

/** Cancels the Duo subscription. */
class CancelDuoSubscriptionUseCase(api: Api) : CancelSubscriptionUseCase(api) {
    override val packageId = "duo"
}
