/*
 * Pairs a nullable enabled flag with a nullable fixed amount, which Gson writes as enabled and
 * fixed_amount.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class Automated(
    @field:SerializedName("enabled")
    val enabled: Boolean?,
    @field:SerializedName("fixed_amount")
    val fixedAmount: AmountDto?
)
