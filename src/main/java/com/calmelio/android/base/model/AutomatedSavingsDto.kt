package com.calmelio.android.base.model

import java.util.Date
import unnamed.JsonKey

/**
 * Every field is nullable with a default, so partial payloads still deserialize.
 */
data class AutomatedSavingsDto(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("saved_amount") val savedAmount: AmountDto? = null,
    @field:JsonKey("total_amount") val totalAmount: AmountDto? = null,
    @field:JsonKey("transaction_date") var transactionDate: Date? = null
)
