package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Contains amount converted from a transaction.
 * @param amount amount parked
 */
data class ConvertTransactionResponse(
    @SerializedName("amount_parked")
    val amount: AmountDto,
    @SerializedName("next_due")
    val nextDue: Date
)
