package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Option lists come from occupation and monthly_income and may be null when the JSON omits them.
 */
data class SveaKycQuestionnaireDto(
        @field:ni2("occupation") val incomeSourceOptions: List<String>?,
        @field:ni2("monthly_income") val averageIncomeOptions: List<String>?
)
