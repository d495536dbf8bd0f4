/*
 * Describes the current state of a flex account: amounts, the previous and next billing dates, a
 * state string and a list of invoices, each mapped from its snake_case JSON key by Gson.
 */
package com.calmelio.android.base.model

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * freeDaysLeft, minTopUpAmount and invoices are the only nullable fields, so callers must handle
 * null for those three, while the others are declared non-null.
 */
data class FlexOverviewDto(
        @field:SerializedName("free_days_left")
        val freeDaysLeft: Int?,
        @field:SerializedName("fee_paid")
        val feePaid: AmountDto,
        @field:SerializedName("max_amount")
        val maxAmount: AmountDto,
        @field:SerializedName("debt")
        val debt: AmountDto,
        @field:SerializedName("prev_billing_date")
        val prevBillingDate: Date,
        @field:SerializedName("next_billing_date")
        val nextBillingDate: Date,
        @field:SerializedName("state")
        val state: String,
        @field:SerializedName("min_topup_amount")
        val minTopUpAmount: AmountDto?,
        @field:SerializedName("recommended_topup_amount")
        val recommendedTopUpAmount: AmountDto,
        @field:SerializedName("invoices")
        val invoices: List<FlexInvoiceDto>?
)
