/*
 * Wraps the JSON transactions array as a list of GoalTransactionDto entries, typed non-null.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.GoalTransactionDto
import com.google.gson.annotations.SerializedName

data class GetGoalTransactionsResponse(
    @SerializedName("transactions")
    val transactions: List<GoalTransactionDto>
)
