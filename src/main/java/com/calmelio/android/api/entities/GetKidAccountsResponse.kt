/*
 * Holds the kid accounts reply, where Gson maps JSON keys onto Kotlin names that differ, such as
 * "children" to kids, "pending_children" to pendingKids and "pending_invitation" to
 * subscriptionInvitation. Both kid lists are declared non-null, while the subscription, invitation
 * and terms info are nullable.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.KidDto
import com.calmelio.android.base.model.SubscriptionInfoDto
import com.calmelio.android.base.model.SubscriptionInvitation
import com.calmelio.android.base.model.TncInfo
import com.google.gson.annotations.SerializedName

data class GetKidAccountsResponse(
    @field:SerializedName("subscription") val subscription: SubscriptionInfoDto?,
    @field:SerializedName("children") val kids: List<KidDto>,
    @field:SerializedName("pending_children") val pendingKids: List<KidDto>,
    @field:SerializedName("pending_invitation") val subscriptionInvitation: SubscriptionInvitation?,
    @field:SerializedName("terms_and_conditions") val tncInfo: TncInfo?
)
