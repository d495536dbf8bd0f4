/*
 * Gson-bound progress pair, where the value and max keys fill matching nullable properties.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class ChallengeProgressDto(
        @field:SerializedName("value")
        var value: Int? = null,

        @field:SerializedName("max")
        var max: Int? = null
)
