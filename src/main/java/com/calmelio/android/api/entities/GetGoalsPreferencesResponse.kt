package com.calmelio.android.api.entities

import com.calmelio.android.base.model.GoalPreferencesDto
import unnamed.ni2

/**
 * The preferences list may be null, so check it before iterating over goals.
 */
data class GetGoalsPreferencesResponse(
    @field:ni2("preferences") val preferences: List<GoalPreferencesDto>?,
)
