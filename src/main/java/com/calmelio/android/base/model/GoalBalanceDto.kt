package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Both values are nullable, so a balance may arrive without an amount or a preferences id.
 */
data class GoalBalanceDto(@ni2(value = "preferences_id")
                          val preferencesId: String?,

                          @ni2(value = "amount")
                          val amount: AmountDto?)
