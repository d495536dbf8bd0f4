package com.calmelio.android.base.model

import java.util.Date
import unnamed.ni2

/**
 * Only status is non-null. The invoice number, due date and amount can each be null on their own.
 */
data class CreditInvoiceDto(
    @ni2("status") val status: String,
    @ni2("invoice_nr") val invoiceNumber: String?,
    @ni2("due_date") val dueDate: Date?,
    @ni2("amount") val amount: AmountDto?
)
