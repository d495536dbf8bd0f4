/*
 * Maps a goal's automated preferences, an enabled flag and a fixed amount, from JSON; both may be
 * null.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class GoalAutomatedPreferencesDto(@SerializedName(value = "enabled")
                                       val enabled: Boolean?,

                                       @SerializedName(value = "fixed_amount")
                                       val fixedAmount: AmountDto?)
