package com.calmelio.android.base.model

import unnamed.JsonField

/**
 * Spent and net amounts default to null when the JSON omits them.
 */
data class GroupContributorDto(
    @field:JsonField("universal_customer_id") val ucid: String,
    @field:JsonField("name") val name: String,
    @field:JsonField("spent_amount") val spentAmount: AmountDto? = null,
    @field:JsonField("net_amount") val netAmount: AmountDto? = null,
)
