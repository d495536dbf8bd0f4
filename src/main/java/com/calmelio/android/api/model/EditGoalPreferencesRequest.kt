/*
 * Shapes an edit request with two identifiers, id and ucid, alongside name, amount, deadline and
 * automation fields. Gson maps amountDto to goal and automatedPreferencesDto to automated. Unlike
 * CreateGoalRequest, automated uses GoalAutomatedPreferencesDto instead of Automated. Every field
 * is nullable.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.GoalAutomatedPreferencesDto
import java.util.Date
import com.google.gson.annotations.SerializedName

data class EditGoalPreferencesRequest(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("ucid") val ucid: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("goal") val amountDto: AmountDto?,
    @field:SerializedName("deadline") val deadline: Date?,
    @field:SerializedName("automated") val automatedPreferencesDto: GoalAutomatedPreferencesDto?
)
