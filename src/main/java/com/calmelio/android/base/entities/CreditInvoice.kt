/*
 * Immutable invoice whose status is required while number, due date and amount are nullable.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class CreditInvoice(
        val status: String,
        val invoiceNumber: String?,
        val dueDate: Date?,
        val amount: Amount?
)
