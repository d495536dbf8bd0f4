/*
 * Holds one subscription as read from JSON by Gson: its package, dates, status, amount, billing
 * cycle, plan, promo id, participants, profiles and signing parameters.
 */
package com.calmelio.android.base.model.subscription

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SubscriptionDto(
    @SerializedName("package")
    val packageName: String?,
    @SerializedName("renewal_at")
    val renewalAt: Date?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("amount")
    val amountDto: AmountDto?,
    @SerializedName("billing_cycle")
    val billingCycle: BillingCycleDto?,
    @SerializedName("plan_name")
    val planName: String?,
    @SerializedName("promo_id")
    val promoId: String,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("participants")
    val participants: List<SubscriptionParticipant>?,
    @SerializedName("profiles")
    val profiles: List<UserProfile>?,
    @SerializedName("plan")
    val plan: PlanDto?,
    @SerializedName("required_signature")
    val bankIdSigningParams: BankIdSigningParams?,
)
