/*
 * Describes a billing cycle as an interval string and a count, both nullable.
 */
package com.calmelio.android.base.model.subscription

import com.google.gson.annotations.SerializedName

data class BillingCycleDto(
    @field:SerializedName("interval") val interval: String?,
    @field:SerializedName("count") val count: Int?
)
