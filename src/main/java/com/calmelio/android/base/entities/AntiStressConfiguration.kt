/*
 * Immutable holder of an anti-stress permission flag, amount and expiry date.
 */
package com.calmelio.android.base.entities

import java.util.Date

data class AntiStressConfiguration(

        val allowed : Boolean,

        val amount: Amount,

        val expDate: Date
)
