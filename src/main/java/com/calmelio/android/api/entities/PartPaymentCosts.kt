/*
 * Groups the three money amounts of a part-payment option, each an AmountDto read from its
 * snake_case JSON key.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class PartPaymentCosts(
    @SerializedName("notification_fee")
    val notificationFee: AmountDto,
    @SerializedName("total_cost")
    val totalCost: AmountDto,
    @SerializedName("monthly_cost")
    val monthlyCost: AmountDto,
)
