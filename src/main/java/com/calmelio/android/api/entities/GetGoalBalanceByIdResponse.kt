/*
 * Reads the JSON balance field; amountDto is nullable, so callers must handle absence.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class GetGoalBalanceByIdResponse(
    @SerializedName("balance")
    val amountDto: AmountDto?
)
