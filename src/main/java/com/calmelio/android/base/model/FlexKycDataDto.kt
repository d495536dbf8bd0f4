package com.calmelio.android.base.model

import unnamed.JsonName

/**
 * Answers posted for the flex KYC questionnaire; key fields hold values chosen from the matching
 * option lists.
 */
data class FlexKycDataDto(
        @field:JsonName("employment_key")
        val employmentKey: String,
        @field:JsonName("number_of_adults")
        val numberOfAdults: Int,
        @field:JsonName("number_of_children")
        val numberOfChildren: Int,
        @field:JsonName("monthly_income")
        val monthlyIncome: AmountDto,
        @field:JsonName("housing_cost")
        val housingCost: AmountDto,
        @field:JsonName("living_expenses")
        val livingExpenses: AmountDto,
        @field:JsonName("housing_key")
        val housingKey: String,
        @field:JsonName("has_credit")
        val hasCredit: Boolean,
        @field:JsonName("credit_monthly_cost")
        val creditMonthlyCost: AmountDto?
)
