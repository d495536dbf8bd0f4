/*
 * Pairs an amount with a preferences id from JSON, and either may be null when its key is absent.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class GoalBalanceDto(@SerializedName(value = "preferences_id")
                          val preferencesId: String?,

                          @SerializedName(value = "amount")
                          val amount: AmountDto?)
