/*
 * Gson maps the reply's "balances" list and "total" amount here; either stays null when its key is
 * missing.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.GoalBalanceDto
import com.google.gson.annotations.SerializedName

data class GetGoalsBalancesResponse(
    @field:SerializedName("balances") val balances: List<GoalBalanceDto>?,
    @field:SerializedName("total") val total: AmountDto?
)
