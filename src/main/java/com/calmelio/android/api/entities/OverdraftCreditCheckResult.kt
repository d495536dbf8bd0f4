/*
 * Holds an overdraft credit check outcome: the "is_approved" flag and the approved amount read
 * into overdraftLimit, both nullable.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class OverdraftCreditCheckResult(
    @field:SerializedName("is_approved") val isApproved: Boolean?,
    @field:SerializedName("approved_overdraft_amount") val overdraftLimit: AmountDto?
)
