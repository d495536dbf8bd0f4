/*
 * Gson maps a savings record with an id, saved and total amounts and a transaction date, and every
 * field is nullable with a default of null.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

data class AutomatedSavingsDto(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("saved_amount") val savedAmount: AmountDto? = null,
    @field:SerializedName("total_amount") val totalAmount: AmountDto? = null,
    @field:SerializedName("transaction_date") var transactionDate: Date? = null
)
