package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Both amount bounds are required. The period and the disabled reason are nullable and can each be
 * null.
 */
data class CreditServiceLimitsDto(
    @ni2("min_amount") val minAmount: AmountDto,
    @ni2("max_amount") val maxAmount: AmountDto,
    @ni2("part_payment_period") val allowedPeriod: Int?,
    @ni2("credit_check_disabled_reason") val creditCheckDisabledReason: String?)
