/*
 * Wraps a single flag telling callers whether the budget needs updating.
 */
package com.calmelio.android.base.entities

data class BudgetState(
    val needToUpdateBudget: Boolean
)
