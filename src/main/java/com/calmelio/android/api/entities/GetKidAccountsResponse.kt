package com.calmelio.android.api.entities

import com.calmelio.android.base.model.KidDto
import com.calmelio.android.base.model.SubscriptionInfoDto
import com.calmelio.android.base.model.SubscriptionInvitation
import com.calmelio.android.base.model.TncInfo
import unnamed.ni2

/**
 * The two kid lists are non-null, while subscription, invitation and terms info may each be
 * absent; several Kotlin names differ from their ni2 keys.
 */
data class GetKidAccountsResponse(
    @field:ni2("subscription") val subscription: SubscriptionInfoDto?,
    @field:ni2("children") val kids: List<KidDto>,
    @field:ni2("pending_children") val pendingKids: List<KidDto>,
    @field:ni2("pending_invitation") val subscriptionInvitation: SubscriptionInvitation?,
    @field:ni2("terms_and_conditions") val tncInfo: TncInfo?
)
