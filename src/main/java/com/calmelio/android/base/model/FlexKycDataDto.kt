/*
 * Holds one set of answers to the flex KYC questionnaire as a Gson-mapped object, with each
 * property bound to its snake_case JSON key through the backing field.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

/**
 * creditMonthlyCost is the only nullable property, so readers must handle null there, while every
 * other answer is declared non-null.
 */
data class FlexKycDataDto(
        @field:SerializedName("employment_key")
        val employmentKey: String,
        @field:SerializedName("number_of_adults")
        val numberOfAdults: Int,
        @field:SerializedName("number_of_children")
        val numberOfChildren: Int,
        @field:SerializedName("monthly_income")
        val monthlyIncome: AmountDto,
        @field:SerializedName("housing_cost")
        val housingCost: AmountDto,
        @field:SerializedName("living_expenses")
        val livingExpenses: AmountDto,
        @field:SerializedName("housing_key")
        val housingKey: String,
        @field:SerializedName("has_credit")
        val hasCredit: Boolean,
        @field:SerializedName("credit_monthly_cost")
        val creditMonthlyCost: AmountDto?
)
