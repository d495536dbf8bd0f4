package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Holds the chosen option keys, not display text, one for income source and one for average
 * income.
 */
data class SveaKycDataDto(
        @field:ni2("income_source_key") val incomeSourceKey: String,
        @field:ni2("average_income_key") val averageIncomeKey: String
)
