/*
 * Holds one goal transaction as Gson reads it from JSON, mapping snake_case keys such as
 * reference_number to Kotlin properties through @SerializedName on the backing fields.
 */
package com.calmelio.android.base.model

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * The amount and both transfer parties are nested AmountDto and TransferPartyDto objects, while
 * weight stays a String as sent.
 */
data class GoalTransactionDto(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("method") val method: String,
    @field:SerializedName("reference_number") val referenceNumber: String,
    @field:SerializedName("billing_amount") val billingAmount: AmountDto,
    @field:SerializedName("transaction_date") val transactionDate: Date,
    @field:SerializedName("weight") val weight: String,
    @field:SerializedName("transfer_from") val transferFrom: TransferPartyDto,
    @field:SerializedName("transfer_to") val transferTo: TransferPartyDto,
    @field:SerializedName("customer_reference_number") val customerReferenceNumber: String,
)
