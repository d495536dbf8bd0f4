/*
 * Carries a group as Gson reads it: the owner and the contributors reuse GroupContributorDto, and
 * debts are CreditorDto entries with an optional total.
 */
package com.calmelio.android.base.model

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Only createdAt and updatedAt are var, so they can be reassigned after parsing; contributors,
 * debts and totalDebtAmount are nullable, so callers must handle their absence.
 */
data class GroupDto(
    @field:SerializedName("universal_customer_id") val ucid: String,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("icon") val iconName: String?,
    @field:SerializedName("created_at") var createdAt: Date? = null,
    @field:SerializedName("updated_at") var updatedAt: Date? = null,
    @field:SerializedName("total_amount") val totalAmount: AmountDto,
    @field:SerializedName("owner") val owner: GroupContributorDto,
    @field:SerializedName("contributors") val contributors: List<GroupContributorDto>? = null,
    @field:SerializedName("debts") val debts: List<CreditorDto>? = null,
    @field:SerializedName("total_debt_amount") val totalDebtAmount: AmountDto?
)
