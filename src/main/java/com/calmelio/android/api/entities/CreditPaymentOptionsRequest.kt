package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

/**
 * Entity class for sending request for getting credit options.
 */
data class CreditPaymentOptionsRequest(
    @SerializedName("amount")
    val amount: AmountDto
)
