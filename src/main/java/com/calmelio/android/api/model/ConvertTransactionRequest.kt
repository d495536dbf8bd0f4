/*
 * Carries one Int that Gson writes as months_number. The value is not range-checked here.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class ConvertTransactionRequest(@field:SerializedName("months_number") val monthsNumber: Int)
