package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import unnamed.ni2

/**
 * overdraftLimit is read from the approved_overdraft_amount key; both fields may be null.
 */
data class OverdraftCreditCheckResult(
    @field:ni2("is_approved") val isApproved: Boolean?,
    @field:ni2("approved_overdraft_amount") val overdraftLimit: AmountDto?
)
