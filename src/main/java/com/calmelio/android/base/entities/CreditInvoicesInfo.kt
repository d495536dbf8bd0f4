/*
 * Wraps a nullable list of credit invoices, so null differs from empty.
 */
package com.calmelio.android.base.entities

data class CreditInvoicesInfo(
    val invoices: List<CreditInvoice>?
)
