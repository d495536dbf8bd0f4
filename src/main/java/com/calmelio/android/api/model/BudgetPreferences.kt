package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import unnamed.JsonKey

/**
 * The Kotlin name budgetAmount maps to JSON key "budgeted", not "budgetAmount".
 */
data class BudgetPreferences(
    @field:JsonKey("budgeted")
    var budgetAmount: AmountDto? = null,
    @field:JsonKey("resets")
    var resets: String? = null
)
