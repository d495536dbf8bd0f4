package com.calmelio.android.base.model

import java.util.Date

import unnamed.JsonName

/**
 * Flex account summary; the JSON names are fixed by the API, so renaming a property needs its
 * JsonName kept.
 */
data class FlexOverviewDto(
        @field:JsonName("free_days_left")
        val freeDaysLeft: Int?,
        @field:JsonName("fee_paid")
        val feePaid: AmountDto,
        @field:JsonName("max_amount")
        val maxAmount: AmountDto,
        @field:JsonName("debt")
        val debt: AmountDto,
        @field:JsonName("prev_billing_date")
        val prevBillingDate: Date,
        @field:JsonName("next_billing_date")
        val nextBillingDate: Date,
        @field:JsonName("state")
        val state: String,
        @field:JsonName("min_topup_amount")
        val minTopUpAmount: AmountDto?,
        @field:JsonName("recommended_topup_amount")
        val recommendedTopUpAmount: AmountDto,
        @field:JsonName("invoices")
        val invoices: List<FlexInvoiceDto>?
)
