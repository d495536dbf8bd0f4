/*
 * Describes one member of a group, keyed by the universal_customer_id JSON field.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

/**
 * Both amounts are nullable and default to null when built without them.
 */
data class GroupContributorDto(
    @field:SerializedName("universal_customer_id") val ucid: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("spent_amount") val spentAmount: AmountDto? = null,
    @field:SerializedName("net_amount") val netAmount: AmountDto? = null,
)
