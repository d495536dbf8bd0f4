package com.calmelio.android.base.model

import java.util.Date

import unnamed.JsonField

/**
 * Creation and update dates are mutable and nullable. Contributors and debts default to null when
 * absent, so null is distinct from an empty list. The owner is a separate field alongside
 * contributors.
 */
data class GroupDto(
    @field:JsonField("universal_customer_id") val ucid: String,
    @field:JsonField("id") val id: String,
    @field:JsonField("name") val name: String,
    @field:JsonField("icon") val iconName: String?,
    @field:JsonField("created_at") var createdAt: Date? = null,
    @field:JsonField("updated_at") var updatedAt: Date? = null,
    @field:JsonField("total_amount") val totalAmount: AmountDto,
    @field:JsonField("owner") val owner: GroupContributorDto,
    @field:JsonField("contributors") val contributors: List<GroupContributorDto>? = null,
    @field:JsonField("debts") val debts: List<CreditorDto>? = null,
    @field:JsonField("total_debt_amount") val totalDebtAmount: AmountDto?
)
