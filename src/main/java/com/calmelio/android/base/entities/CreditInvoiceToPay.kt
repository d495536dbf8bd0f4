/*
 * Maps snake_case JSON keys such as invoice_nr and due_date onto Kotlin properties through Gson
 * annotations; unlike CreditInvoice, the amount stays an AmountDto rather than an Amount.
 */
package com.calmelio.android.base.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreditInvoiceToPay(
        @SerializedName("id") val creditId :String,
        @SerializedName("merchant_name") val merchant: String?,
        @SerializedName("status") val status: String,
        @SerializedName("invoice_nr") val invoiceNumber: String,
        @SerializedName("due_date") val dueDate: Date?,
        @SerializedName("amount") val amount: AmountDto?
)
