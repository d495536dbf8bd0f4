/*
 * Groups household finance answers with no JSON annotations; amounts are kept as nullable strings,
 * counts as nullable ints.
 */
package com.calmelio.android.base.model

data class FlexKycData(
        val employmentKey: String?,
        val monthlyIncome: String?,
        val housingCost: String?,
        val livingExpenses: String?,
        val numberOfAdults: Int?,
        val numberOfChildren: Int?,
        val housingKey: String?,
        val hasCredit: Boolean?,
        val creditMonthlyCost: String?
)
