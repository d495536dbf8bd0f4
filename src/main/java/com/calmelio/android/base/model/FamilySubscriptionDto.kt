/*
 * Describes one family subscription mapped from JSON, including a nested price amount and billing
 * state.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Both dates are nullable java.util.Date values parsed by Gson, and the JSON key period_in_months
 * fills period.
 */
data class FamilySubscriptionDto(
    @SerializedName("id") val id: String,
    @SerializedName("plan") val plan: String,
    @SerializedName("state") val state: String,
    @SerializedName("price") val price: AmountDto,
    @SerializedName("next_payment") val nextPayment: Date?,
    @SerializedName("end_date") val endDate: Date?,
    @SerializedName("period_in_months") val period: Int,
    @SerializedName("has_overdue_charges") val hasOverdueCharges: Boolean,
    @SerializedName("owner") val owner: Boolean?
)
