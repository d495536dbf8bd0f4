/*
 * Tags a Balance with a BalanceType so balances of different kinds can be told apart.
 */
package com.calmelio.android.base.entities

import unnamed.Balance

data class TypedBalance(
        val type: BalanceType,
        val balance: Balance
)
