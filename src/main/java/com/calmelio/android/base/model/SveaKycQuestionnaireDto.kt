/*
 * Gson model of answer options; occupation and monthly_income fill the income source and income
 * lists.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class SveaKycQuestionnaireDto(
        @field:SerializedName("occupation") val incomeSourceOptions: List<String>?,
        @field:SerializedName("monthly_income") val averageIncomeOptions: List<String>?
)
