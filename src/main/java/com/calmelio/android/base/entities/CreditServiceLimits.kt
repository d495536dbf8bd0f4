/*
 * Holds minimum and maximum amounts plus an optional period and disabled reason.
 */
package com.calmelio.android.base.entities

data class CreditServiceLimits(
    val minAmount: Amount, val maxAmount: Amount,
    val allowedPeriod: Int?, val creditCheckDisabledReason: String?
)
