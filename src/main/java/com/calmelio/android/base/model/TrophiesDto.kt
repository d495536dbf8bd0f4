/*
 * Gson model wrapping a trophies JSON list, which may be null.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class TrophiesDto(
    @field:SerializedName("trophies")
    val trophies: List<TrophyDto>? = null
)
