package com.calmelio.android.base.model

import java.util.Date
import unnamed.JsonKey

/**
 * Amount and expiration date are non-null, so the payload must always carry them.
 */
data class AntiStressConfigDto(
    @field:JsonKey("allowed") val allowed: Boolean,
    @field:JsonKey("enabled") val enabled: Boolean,
    @field:JsonKey("amount") val amount: AmountDto,
    @field:JsonKey("expiration_date") val expDate: Date
)
