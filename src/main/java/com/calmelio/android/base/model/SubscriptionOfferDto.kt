/*
 * Gson model of one subscription offer: plan, price, length in months, and a nullable promotion
 * flag.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class SubscriptionOfferDto(
        @field:SerializedName("plan")
        val plan: String,

        @field:SerializedName("price")
        val price: AmountDto,

        @field:SerializedName("period_in_months")
        val period: Int,

        @field:SerializedName("promotion")
        val promotion: Boolean?
)
