/*
 * Carries the minimum and maximum amounts for a credit service, decoded by Gson; the
 * part_payment_period key fills allowedPeriod.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class CreditServiceLimitsDto(
    @SerializedName("min_amount") val minAmount: AmountDto,
    @SerializedName("max_amount") val maxAmount: AmountDto,
    @SerializedName("part_payment_period") val allowedPeriod: Int?,
    @SerializedName("credit_check_disabled_reason") val creditCheckDisabledReason: String?)
