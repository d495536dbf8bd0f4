/*
 * Pairs a Goal with a mutable list of transactions that starts empty unless one is passed in.
 */
package com.calmelio.android.base.entities

import com.calmelio.android.base.database.Goal
import unnamed.TransactionItem

data class GoalWithTransactions(val goal: Goal, val transactions: MutableList<TransactionItem> = mutableListOf())
