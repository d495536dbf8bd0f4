package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Every property is non-null, so an instance can only be built with all fourteen values present.
 * Several properties do not match their annotation strings: premiumFeaturesAvailable carries
 * "flex_premium_enabled", freeDays carries "free_premium_days", and maxMonthlyAmount carries
 * "max_monthly_fee". Search by annotation value, not property name. Rates and APRs are Float,
 * while money values use AmountDto.
 */
data class FlexServiceLimitsDto(@ni2(value = "max_credit_limit")
                                val maxCreditLimit: AmountDto,

                                @ni2(value = "flex_premium_enabled")
                                val premiumFeaturesAvailable: Boolean,

                                @ni2(value = "free_premium_days")
                                val freeDays: Int,

                                @ni2(value = "daily_fee")
                                val dailyFee: AmountDto,

                                @ni2(value = "max_monthly_fee")
                                val maxMonthlyAmount: AmountDto,

                                @ni2(value = "max_amount")
                                val maxAmount: AmountDto,

                                @ni2(value = "min_age")
                                val minAge: Int,

                                @ni2(value = "max_interest_amount")
                                val maxInterestAmount: AmountDto,

                                @ni2(value = "max_total_to_pay")
                                val maxTotalToPay: AmountDto,

                                @ni2(value = "effective_rate")
                                val effectiveRate: Float,

                                @ni2(value = "max_apr")
                                val maxApr: Float,

                                @ni2(value = "min_apr")
                                val minApr: Float,

                                @ni2(value = "monthly_possible_interest_rate")
                                val monthlyPossibleInterestRate: Float,

                                @ni2(value = "min_amortization_amount")
                                val minAmortizationAmount: AmountDto)
