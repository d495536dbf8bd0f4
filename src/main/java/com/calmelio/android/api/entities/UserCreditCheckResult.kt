/*
 * Credit check result parsed by Gson; the JSON keys approved_credit_amount and date surface as
 * creditLimit and earliestRetryDate, and every field is nullable.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserCreditCheckResult(
    @SerializedName("approved_credit_amount") val creditLimit: AmountDto?,
    @SerializedName("is_approved") val isApproved: Boolean?,
    @SerializedName("date") val earliestRetryDate: Date?
)
