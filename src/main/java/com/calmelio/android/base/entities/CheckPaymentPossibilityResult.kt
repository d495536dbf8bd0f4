/*
 * Immutable result with three nullable amounts, each of which callers must null-check.
 */
package com.calmelio.android.base.entities

data class CheckPaymentPossibilityResult(
        val missingFunds: Amount?,
        val paybackFunds: Amount?,
        val notificationFee: Amount?
)
