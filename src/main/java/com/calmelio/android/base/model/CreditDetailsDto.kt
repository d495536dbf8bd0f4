/*
 * Holds one credit as Gson decodes it from JSON, with each @SerializedName giving the wire key, so
 * renaming a Kotlin property is harmless but changing an annotation string breaks parsing.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys: invoices fills creditInvoices, payment_merchant_name
 * fills merchantName and clear_debt_visible fills clearDebtAllowed; Gson can leave even non-null
 * properties null when a key is missing.
 */
data class CreditDetailsDto(
    @SerializedName("id") val id: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("amount_parked") val amountParked: AmountDto,
    @SerializedName("amount_per_month") val amountPerMonth: AmountDto,
    @SerializedName("amount_unpaid") val amountUnpaid: AmountDto,
    @SerializedName("monthly_fee") val monthlyFee: AmountDto?,
    @SerializedName("installments") val installments: Int,
    @SerializedName("months_left") val monthsLeft: Int?,
    @SerializedName("invoices") val creditInvoices: CreditInvoicesInfoDto,
    @SerializedName("payment_merchant_name") val merchantName: String?,
    @SerializedName("contact_number") val contactNumber: String?,
    @SerializedName("clear_debt_visible") val clearDebtAllowed: Boolean?,
    @SerializedName("approval_date") val approvalDate: Date?)
