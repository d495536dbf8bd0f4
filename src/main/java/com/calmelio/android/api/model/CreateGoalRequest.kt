package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import java.util.Date
import unnamed.JsonKey

/**
 * Every field is nullable, so a goal can be requested with any subset set.
 */
data class CreateGoalRequest(
    @field:JsonKey("name") val name: String?,
    @field:JsonKey("goal") val goal: AmountDto?,
    @field:JsonKey("deadline") val deadline: Date?,
    @field:JsonKey("automated") val automated: Automated?
)
