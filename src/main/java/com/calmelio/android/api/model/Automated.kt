package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import unnamed.JsonKey

/**
 * Both fields nullable, so either may be absent or null in JSON.
 */
data class Automated(
    @field:JsonKey("enabled")
    val enabled: Boolean?,
    @field:JsonKey("fixed_amount")
    val fixedAmount: AmountDto?
)
