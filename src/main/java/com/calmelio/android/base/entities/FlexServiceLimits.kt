/*
 * Holds one set of credit-line limits as read-only values: money caps and fees are Amount values,
 * the rate and APR bounds are Float, and the minimum age and free days are Int counts.
 */
package com.calmelio.android.base.entities

/**
 * As a data class, two instances are equal only when all fourteen properties match, and copy() can
 * change a single limit.
 */
data class FlexServiceLimits(val maxCreditLimit: Amount,
                             val premiumFeaturesAvailable: Boolean,
                             val freeDays: Int,
                             val dailyFee: Amount,
                             val maxMonthlyFee: Amount,
                             val maxAmount: Amount,
                             val minAge: Int,
                             val maxInterestAmount: Amount,
                             val maxTotalToPay: Amount,
                             val effectiveRate: Float,
                             val maxApr: Float,
                             val minApr: Float,
                             val monthlyPossibleInterestRate: Float,
                             val minAmortizationAmount: Amount)
