/*
 * Models one part-payment option read by Gson from JSON: installment count, rates and
 * enabled/default flags, plus a nested PartPaymentCosts breakdown.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

/**
 * Both rates and costs are non-nullable, while the other fields accept null.
 */
data class ParkedPaymentOption (
    @SerializedName("id")
    val id: String?,
    @SerializedName("number_of_installments")
    val numberOfInstallments: Int?,
    @SerializedName("effective_rate")
    val effectiveRate: Float,
    @SerializedName("interest_rate")
    val interestRate: Float,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("months_number")
    val monthsNumber: Int?,
    @SerializedName("costs")
    val costs: PartPaymentCosts,
)
