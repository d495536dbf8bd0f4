package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import unnamed.ni2

/**
 * Entity class for sending request for getting credit options.
 */
data class CreditPaymentOptionsRequest(
    @ni2("amount")
    val amount: AmountDto
)
