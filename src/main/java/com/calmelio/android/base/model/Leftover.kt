/*
 * Budget leftover record; only type is required, and every other field is mutable and defaults to
 * null.
 */
package com.calmelio.android.base.model

import com.calmelio.android.base.entities.Amount

data class Leftover(
    var budgetId: String? = null,
    var resets: String? = null,
    var leftoverAmount: Amount? = null,
    var isLeftoverTransferred: Boolean? = null,
    val type: BudgetType
)
