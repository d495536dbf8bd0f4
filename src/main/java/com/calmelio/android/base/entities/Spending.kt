/*
 * Holds the current month's spent amount and a date, plus an optional comparison amount and an
 * optional category list.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class Spending(
        val amountSpentCurrentMonth: Amount,
        val date: Date,
        val comparedAmount: Amount?,
        val categories: List<SpendingCategory>?
)
