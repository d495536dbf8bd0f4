/*
 * Describes one invoice of a credit, decoded from JSON by Gson; only status is declared non-null.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

data class CreditInvoiceDto(
    @SerializedName("status") val status: String,
    @SerializedName("invoice_nr") val invoiceNumber: String?,
    @SerializedName("due_date") val dueDate: Date?,
    @SerializedName("amount") val amount: AmountDto?
)
