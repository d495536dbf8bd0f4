package com.calmelio.android.base.model

import java.util.Date
import unnamed.ni2

/**
 * Every nullable field here can be null independently of the others. A null monthsLeft is not the
 * same as zero, and a null clearDebtAllowed is not the same as false.
 */
data class CreditDetailsDto(
    @ni2("id") val id: String,
    @ni2("is_paid") val isPaid: Boolean,
    @ni2("amount_parked") val amountParked: AmountDto,
    @ni2("amount_per_month") val amountPerMonth: AmountDto,
    @ni2("amount_unpaid") val amountUnpaid: AmountDto,
    @ni2("monthly_fee") val monthlyFee: AmountDto?,
    @ni2("installments") val installments: Int,
    @ni2("months_left") val monthsLeft: Int?,
    @ni2("invoices") val creditInvoices: CreditInvoicesInfoDto,
    @ni2("payment_merchant_name") val merchantName: String?,
    @ni2("contact_number") val contactNumber: String?,
    @ni2("clear_debt_visible") val clearDebtAllowed: Boolean?,
    @ni2("approval_date") val approvalDate: Date?)
