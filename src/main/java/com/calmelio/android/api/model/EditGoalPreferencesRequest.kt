package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.GoalAutomatedPreferencesDto
import java.util.Date
import unnamed.JsonKey

/**
 * Kotlin names amountDto and automatedPreferencesDto serialize as "goal" and "automated"; rename
 * properties freely, keep keys unchanged.
 */
data class EditGoalPreferencesRequest(
    @field:JsonKey("id") val id: String?,
    @field:JsonKey("ucid") val ucid: String?,
    @field:JsonKey("name") val name: String?,
    @field:JsonKey("goal") val amountDto: AmountDto?,
    @field:JsonKey("deadline") val deadline: Date?,
    @field:JsonKey("automated") val automatedPreferencesDto: GoalAutomatedPreferencesDto?
)
