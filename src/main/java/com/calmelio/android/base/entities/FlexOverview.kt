/*
 * Gathers the amounts, billing dates, state and invoice list into one summary. Only freeDaysLeft
 * and minTopUpAmount can be null, so readers must handle their absence.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class FlexOverview(
    val freeDaysLeft: Int?,
    val feePaid: Amount,
    val maxAmount: Amount,
    val debt: Amount,
    val prevBillingDate: Date,
    val nextBillingDate: Date,
    val minTopUpAmount: Amount?,
    val recommendedTopUpAmount: Amount,
    val state: String,
    val invoices: List<FlexInvoice>
)
