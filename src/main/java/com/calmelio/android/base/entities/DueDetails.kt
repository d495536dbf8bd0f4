/*
 * Pairs an amount owed with the date it falls due.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class DueDetails(val amount: Amount, val dueDate: Date)
