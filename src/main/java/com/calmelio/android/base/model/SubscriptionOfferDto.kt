package com.calmelio.android.base.model

import unnamed.ni2

/**
 * The JSON field period_in_months maps to period, counted in months; a missing promotion stays
 * null.
 */
data class SubscriptionOfferDto(
        @field:ni2("plan")
        val plan: String,

        @field:ni2("price")
        val price: AmountDto,

        @field:ni2("period_in_months")
        val period: Int,

        @field:ni2("promotion")
        val promotion: Boolean?
)
