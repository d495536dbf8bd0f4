/*
 * Wraps the goal preferences list that Gson reads from "preferences"; it is null when that key is
 * absent.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.GoalPreferencesDto
import com.google.gson.annotations.SerializedName

data class GetGoalsPreferencesResponse(
    @field:SerializedName("preferences") val preferences: List<GoalPreferencesDto>?,
)
