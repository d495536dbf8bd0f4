/*
 * Holds a budget amount and a reset setting. Gson maps budgetAmount to the JSON key budgeted. Both
 * default to null, so an instance built with no arguments is valid.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class BudgetPreferences(
    @field:SerializedName("budgeted")
    var budgetAmount: AmountDto? = null,
    @field:SerializedName("resets")
    var resets: String? = null
)
