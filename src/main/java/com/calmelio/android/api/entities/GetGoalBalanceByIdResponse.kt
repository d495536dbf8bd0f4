package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import unnamed.ni2

/**
 * Balance is nullable; callers must handle a response without an amount.
 */
data class GetGoalBalanceByIdResponse(
    @ni2("balance")
    val amountDto: AmountDto?
)
