package com.calmelio.android.base.model

import java.util.Date

import unnamed.JsonField

/**
 * Maps one goal transaction from JSON keys to properties; every field is non-null, so a payload
 * must supply all of them. Weight is kept as a string, not parsed.
 */
data class GoalTransactionDto(
    @field:JsonField("id") val id: String,
    @field:JsonField("type") val type: String,
    @field:JsonField("method") val method: String,
    @field:JsonField("reference_number") val referenceNumber: String,
    @field:JsonField("billing_amount") val billingAmount: AmountDto,
    @field:JsonField("transaction_date") val transactionDate: Date,
    @field:JsonField("weight") val weight: String,
    @field:JsonField("transfer_from") val transferFrom: TransferPartyDto,
    @field:JsonField("transfer_to") val transferTo: TransferPartyDto,
    @field:JsonField("customer_reference_number") val customerReferenceNumber: String,
)
