/*
 * Describes a subscription plan as Gson reads it: its identity, package name, price, billing cycle
 * and promotion data.
 */
package com.calmelio.android.base.model.subscription

import com.calmelio.android.base.model.AmountDto

import com.google.gson.annotations.SerializedName

/**
 * Two Kotlin names differ from their JSON keys: subscriptionPackageName reads subscription_package
 * and amountDto reads amount, while discountToBase is kept as a string.
 */
data class PlanDto(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("subscription_package") val subscriptionPackageName: String?,
    @field:SerializedName("amount") val amountDto: AmountDto?,
    @field:SerializedName("billing_cycle") val billingCycle: BillingCycleDto?,
    @field:SerializedName("promo_id") val promoId: String?,
    @field:SerializedName("discount_to_base") val discountToBase: String?
)
