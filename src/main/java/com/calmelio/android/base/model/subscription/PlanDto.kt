package com.calmelio.android.base.model.subscription

import com.calmelio.android.base.model.AmountDto

import unnamed.JsonName

/**
 * Property names differ from JSON keys for package and amount; the annotation decides the key.
 * Discount arrives as a String, not a number.
 */
data class PlanDto(
    @field:JsonName("id") val id: String?,
    @field:JsonName("name") val name: String?,
    @field:JsonName("subscription_package") val subscriptionPackageName: String?,
    @field:JsonName("amount") val amountDto: AmountDto?,
    @field:JsonName("billing_cycle") val billingCycle: BillingCycleDto?,
    @field:JsonName("promo_id") val promoId: String?,
    @field:JsonName("discount_to_base") val discountToBase: String?
)
