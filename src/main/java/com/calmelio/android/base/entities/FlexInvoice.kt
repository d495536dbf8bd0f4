/*
 * Describes one invoice with its flags, status text and two dates. The companion holds three
 * status strings for comparing against status.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class FlexInvoice(
    val invoiceNumber: String,
    val isTermination: Boolean,
    val isPaymentAllowed: Boolean,
    val status: String,
    val date: Date,
    val dueDate: Date
) {
    companion object {
        const val STATUS_OVERDUE = "overdue"
        const val STATUS_DUE = "due"
        const val STATUS_PAID = "paid"
    }
}
