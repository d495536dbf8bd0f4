/*
 * Bundles a name, a target amount, a deadline and Automated settings into one Gson body. Every
 * field is nullable, so any of them can be null. The JSON form of deadline depends on how the Gson
 * instance formats Date.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import java.util.Date
import com.google.gson.annotations.SerializedName

data class CreateGoalRequest(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("goal") val goal: AmountDto?,
    @field:SerializedName("deadline") val deadline: Date?,
    @field:SerializedName("automated") val automated: Automated?
)
