/*
 * Holds the limits and pricing figures of the flex credit service as read from JSON by Gson, with
 * each constructor property bound to a snake_case key through its SerializedName annotation. Money
 * values are nested AmountDto objects, rates and APR bounds are plain Float values, and the age
 * and day counts are Int.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: premiumFeaturesAvailable reads flex_premium_enabled,
 * freeDays reads free_premium_days and maxMonthlyAmount reads max_monthly_fee. Renaming a Kotlin
 * property leaves parsing unchanged, but editing an annotation value changes which JSON key is
 * matched. As a data class, its equality and copy cover all fourteen properties.
 */
data class FlexServiceLimitsDto(@SerializedName(value = "max_credit_limit")
                                val maxCreditLimit: AmountDto,

                                @SerializedName(value = "flex_premium_enabled")
                                val premiumFeaturesAvailable: Boolean,

                                @SerializedName(value = "free_premium_days")
                                val freeDays: Int,

                                @SerializedName(value = "daily_fee")
                                val dailyFee: AmountDto,

                                @SerializedName(value = "max_monthly_fee")
                                val maxMonthlyAmount: AmountDto,

                                @SerializedName(value = "max_amount")
                                val maxAmount: AmountDto,

                                @SerializedName(value = "min_age")
                                val minAge: Int,

                                @SerializedName(value = "max_interest_amount")
                                val maxInterestAmount: AmountDto,

                                @SerializedName(value = "max_total_to_pay")
                                val maxTotalToPay: AmountDto,

                                @SerializedName(value = "effective_rate")
                                val effectiveRate: Float,

                                @SerializedName(value = "max_apr")
                                val maxApr: Float,

                                @SerializedName(value = "min_apr")
                                val minApr: Float,

                                @SerializedName(value = "monthly_possible_interest_rate")
                                val monthlyPossibleInterestRate: Float,

                                @SerializedName(value = "min_amortization_amount")
                                val minAmortizationAmount: AmountDto)
