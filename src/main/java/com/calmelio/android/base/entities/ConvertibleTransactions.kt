/*
 * Groups account transactions together with available credit and credit service limits.
 */
package com.calmelio.android.base.entities

import unnamed.AccountTransaction

/**
 * Defaults let callers omit the flag, contact number and transactions; the list is non-null and
 * defaults to empty.
 */
data class ConvertibleTransactions(val paymentsInDebtCollection: Boolean = false,
                                   val contactNumber: String? = null,
                                   val availableCredit: Amount?,
                                   val creditServiceLimits: CreditServiceLimits,
                                   val transactions: List<AccountTransaction> = emptyList())
