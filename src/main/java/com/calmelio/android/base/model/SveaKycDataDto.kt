/*
 * Gson model holding the chosen income source and average income, each as a key string.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class SveaKycDataDto(
        @field:SerializedName("income_source_key") val incomeSourceKey: String,
        @field:SerializedName("average_income_key") val averageIncomeKey: String
)
