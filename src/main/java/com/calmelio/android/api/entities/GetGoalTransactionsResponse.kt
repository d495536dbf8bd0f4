package com.calmelio.android.api.entities

import com.calmelio.android.base.model.GoalTransactionDto
import unnamed.ni2

/**
 * Transactions list is declared non-null; an empty list means no transactions.
 */
data class GetGoalTransactionsResponse(
    @ni2("transactions")
    val transactions: List<GoalTransactionDto>
)
