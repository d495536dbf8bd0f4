package com.calmelio.android.base.model

import unnamed.ni2

/**
 * A missing trophies key leaves the list null because of the default.
 */
data class TrophiesDto(
    @field:ni2("trophies")
    val trophies: List<TrophyDto>? = null
)
