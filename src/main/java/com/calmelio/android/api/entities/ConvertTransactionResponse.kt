package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import java.util.Date
import unnamed.ni2

/**
 * Contains amount converted from a transaction.
 * @param amount amount parked
 */
data class ConvertTransactionResponse(
    @ni2("amount_parked")
    val amount: AmountDto,
    @ni2("next_due")
    val nextDue: Date
)
