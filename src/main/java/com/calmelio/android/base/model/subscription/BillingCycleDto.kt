package com.calmelio.android.base.model.subscription

import unnamed.JsonName

/**
 * Interval and count are both nullable, so neither can be assumed present when the cycle is read.
 */
data class BillingCycleDto(
    @field:JsonName("interval") val interval: String?,
    @field:JsonName("count") val count: Int?
)
