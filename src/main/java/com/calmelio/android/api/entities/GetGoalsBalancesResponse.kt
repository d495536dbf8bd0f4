package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.GoalBalanceDto
import unnamed.ni2

/**
 * Both fields are nullable, so callers must handle a reply that lacks balances or a total.
 */
data class GetGoalsBalancesResponse(
    @field:ni2("balances") val balances: List<GoalBalanceDto>?,
    @field:ni2("total") val total: AmountDto?
)
