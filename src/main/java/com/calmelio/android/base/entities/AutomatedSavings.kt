/*
 * Immutable record whose four fields are all nullable, so callers must null-check.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class AutomatedSavings (
        val id: String?,
        val savedAmount: Amount?,
        val totalAmount: Amount?,
        val transactionDate: Date?
)
