/*
 * Gson maps JSON onto the allowed and enabled flags, an amount and an expiration date.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

data class AntiStressConfigDto(
    @field:SerializedName("allowed") val allowed: Boolean,
    @field:SerializedName("enabled") val enabled: Boolean,
    @field:SerializedName("amount") val amount: AmountDto,
    @field:SerializedName("expiration_date") val expDate: Date
)
