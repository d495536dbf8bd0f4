package com.calmelio.android.base.model

import java.util.Date
import unnamed.ni2

/**
 * nextPayment and endDate may be null; period counts months, and owner is nullable besides
 * hasOverdueCharges.
 */
data class FamilySubscriptionDto(
    @ni2("id") val id: String,
    @ni2("plan") val plan: String,
    @ni2("state") val state: String,
    @ni2("price") val price: AmountDto,
    @ni2("next_payment") val nextPayment: Date?,
    @ni2("end_date") val endDate: Date?,
    @ni2("period_in_months") val period: Int,
    @ni2("has_overdue_charges") val hasOverdueCharges: Boolean,
    @ni2("owner") val owner: Boolean?
)
