package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import unnamed.ni2
import java.util.Date

/**
 * All three fields are nullable; creditLimit and earliestRetryDate are typed independently of
 * isApproved.
 */
data class UserCreditCheckResult(
    @ni2("approved_credit_amount") val creditLimit: AmountDto?,
    @ni2("is_approved") val isApproved: Boolean?,
    @ni2("date") val earliestRetryDate: Date?
)
