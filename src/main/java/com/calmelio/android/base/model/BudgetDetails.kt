/*
 * Groups spent and budgeted Amounts, a reset string and a Leftover history.
 */
package com.calmelio.android.base.model

import com.calmelio.android.base.entities.Amount

data class BudgetDetails(
    var spent: Amount? = null,
    var budgeted: Amount? = null,
    var resets: String? = null,
    var history: Leftover? = null
)
